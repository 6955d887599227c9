/*
 * Turns a WS-Addressing endpoint reference into a scheduler port proxy. The reference's address is
 * parsed as a URL and passed to the inherited URL-based lookup. Addressing headers built from that
 * reference are then stored on the returned stub under the shared-headers property key.
 */
package org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service;

public class SchedulerServiceAddressingLocator extends org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service.SchedulerServiceLocator implements org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service.SchedulerServiceAddressing {

    public SchedulerServiceAddressingLocator() {
    }

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.SchedulerPortType getSchedulerPortTypePort(org.apache.axis.message.addressing.EndpointReferenceType epr) throws javax.xml.rpc.ServiceException {
        org.apache.axis.message.addressing.AttributedURI addr = epr.getAddress();
        // A reference with no address cannot give an endpoint, so the lookup fails here and passes
        // no null on.
        if (addr == null)
            throw new javax.xml.rpc.ServiceException("No address in EndpointReference");
        java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(addr.toString());
        }
        catch (java.net.MalformedURLException e) {
            // A malformed address is wrapped in ServiceException, so callers see only the method's
            // declared failure type.
            throw new javax.xml.rpc.ServiceException(e);
        }
        org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.SchedulerPortType stub = this.getSchedulerPortTypePort(endpoint);
        if (stub != null) {
            // attach WS-Addressing headers taken from the endpoint reference
            org.apache.axis.message.addressing.AddressingHeaders headers = new org.apache.axis.message.addressing.AddressingHeaders();
            headers.setTo(addr);
            headers.setReferenceProperties(epr.getProperties());
            ((javax.xml.rpc.Stub)stub)._setProperty("org.apache.axis.message.addressing.SHARED_HEADERS", headers);
        }
        return stub;
    }
}
