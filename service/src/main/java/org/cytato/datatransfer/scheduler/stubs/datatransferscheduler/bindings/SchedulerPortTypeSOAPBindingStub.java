/*
 * Binding stub for the Scheduler port that only records its endpoint URL and owning service; the
 * port type has no operations to call.
 */
package org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.bindings;

public class SchedulerPortTypeSOAPBindingStub extends org.apache.axis.client.Stub implements org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.SchedulerPortType {

    public SchedulerPortTypeSOAPBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super.cachedEndpoint = endpointURL;
        super.service = service;
    }
}
