/*
 * Hands out Scheduler port stubs. The no-argument getter parses SchedulerPortTypePort_address and
 * delegates to the URL overload. That overload builds a SchedulerPortTypeSOAPBindingStub owned by
 * this locator and names its port SchedulerPortTypePort; nothing is contacted here.
 */
package org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service;

public class SchedulerServiceLocator extends org.apache.axis.client.Service implements org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service.SchedulerService {

    /**
     * Default address, used only by the no-argument getter; a malformed value surfaces as
     * ServiceException.
     */
    private java.lang.String SchedulerPortTypePort_address = "http://localhost:8080/wsrf/services/";

    public java.lang.String getSchedulerPortTypePortAddress() {
        return SchedulerPortTypePort_address;
    }

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.SchedulerPortType getSchedulerPortTypePort() throws javax.xml.rpc.ServiceException {
        try {
            return getSchedulerPortTypePort(new java.net.URL(SchedulerPortTypePort_address));
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.SchedulerPortType getSchedulerPortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.bindings.SchedulerPortTypeSOAPBindingStub _stub = new org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.bindings.SchedulerPortTypeSOAPBindingStub(portAddress, this);
            _stub.setPortName("SchedulerPortTypePort");
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // A fault from the stub constructor yields null, not an exception, so callers must
            // check the result.
            return null;
        }
    }
}
