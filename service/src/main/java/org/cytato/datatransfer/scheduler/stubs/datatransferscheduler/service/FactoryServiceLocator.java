/*
 * Hands out Factory port stubs. The no-argument getter parses FactoryPortTypePort_address and
 * delegates to the URL overload. That overload builds a FactoryPortTypeSOAPBindingStub owned by
 * this locator and names its port FactoryPortTypePort; nothing is contacted here.
 */
package org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service;

public class FactoryServiceLocator extends org.apache.axis.client.Service implements org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service.FactoryService {

    /**
     * Default address, used only by the no-argument getter; a malformed value surfaces as
     * ServiceException.
     */
    private java.lang.String FactoryPortTypePort_address = "http://localhost:8080/wsrf/services/";

    public java.lang.String getFactoryPortTypePortAddress() {
        return FactoryPortTypePort_address;
    }

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.FactoryPortType getFactoryPortTypePort() throws javax.xml.rpc.ServiceException {
        try {
            return getFactoryPortTypePort(new java.net.URL(FactoryPortTypePort_address));
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.FactoryPortType getFactoryPortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.bindings.FactoryPortTypeSOAPBindingStub _stub = new org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.bindings.FactoryPortTypeSOAPBindingStub(portAddress, this);
            _stub.setPortName("FactoryPortTypePort");
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // A fault from the stub constructor yields null, not an exception, so callers must
            // check the result.
            return null;
        }
    }
}
