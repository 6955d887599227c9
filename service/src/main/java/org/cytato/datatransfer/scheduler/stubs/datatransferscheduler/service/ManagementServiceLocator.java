/*
 * Hands out Management port stubs. The no-argument getter parses ManagementPortTypePort_address
 * and delegates to the URL overload. That overload builds a ManagementPortTypeSOAPBindingStub
 * owned by this locator and names its port ManagementPortTypePort; nothing is contacted here.
 */
package org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service;

public class ManagementServiceLocator extends org.apache.axis.client.Service implements org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service.ManagementService {

    /**
     * Default address, used only by the no-argument getter; a malformed value surfaces as
     * ServiceException.
     */
    private java.lang.String ManagementPortTypePort_address = "http://localhost:8080/wsrf/services/";

    public java.lang.String getManagementPortTypePortAddress() {
        return ManagementPortTypePort_address;
    }

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.ManagementPortType getManagementPortTypePort() throws javax.xml.rpc.ServiceException {
        try {
            return getManagementPortTypePort(new java.net.URL(ManagementPortTypePort_address));
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.ManagementPortType getManagementPortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.bindings.ManagementPortTypeSOAPBindingStub _stub = new org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.bindings.ManagementPortTypeSOAPBindingStub(portAddress, this);
            _stub.setPortName("ManagementPortTypePort");
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // A fault from the stub constructor yields null, not an exception, so callers must
            // check the result.
            return null;
        }
    }
}
