/*
 * Builds a port from a WS-Addressing endpoint reference by turning its address into a URL, reusing
 * the parent locator to create the SOAP stub, then attaching addressing headers to that stub.
 */
package org.cytato.data.transfer.agent.stubs.datatransferagent.service;

public class DataTransferAgentServiceAddressingLocator extends org.cytato.data.transfer.agent.stubs.datatransferagent.service.DataTransferAgentServiceLocator implements org.cytato.data.transfer.agent.stubs.datatransferagent.service.DataTransferAgentServiceAddressing {

    public org.cytato.data.transfer.agent.stubs.datatransferagent.DataTransferAgentPortType getDataTransferAgentPortTypePort(org.apache.axis.message.addressing.EndpointReferenceType epr) throws javax.xml.rpc.ServiceException {
        org.apache.axis.message.addressing.AttributedURI uri = epr.getAddress();
        // A reference without an address cannot be turned into a URL, so it is rejected before
        // anything is built.
        if (uri == null) {
            throw new javax.xml.rpc.ServiceException("No address in EndpointReference");
        }
        java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(uri.toString());
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        // The parent builds a stub for this URL only and leaves the locator's stored default
        // address unchanged; if stub creation failed it yields null, and then no headers are set
        // and null is returned.
        org.cytato.data.transfer.agent.stubs.datatransferagent.DataTransferAgentPortType portTypeStub = getDataTransferAgentPortTypePort(endpoint);
        if (portTypeStub != null) {
            // set the WS-Addressing headers
            org.apache.axis.message.addressing.AddressingHeaders addrHdrs = new org.apache.axis.message.addressing.AddressingHeaders();
            addrHdrs.setTo(uri);
            addrHdrs.setReferenceProperties(epr.getProperties());
            ((javax.xml.rpc.Stub) portTypeStub)._setProperty("org.apache.axis.message.addressing.SHARED_HEADERS", addrHdrs);
        }
        return portTypeStub;
    }

}
