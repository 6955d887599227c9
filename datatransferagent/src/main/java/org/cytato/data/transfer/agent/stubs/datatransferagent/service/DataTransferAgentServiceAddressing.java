/*
 * Extends the service view with a third way to get a port: from a WS-Addressing endpoint reference
 * rather than a plain URL.
 */
package org.cytato.data.transfer.agent.stubs.datatransferagent.service;

public interface DataTransferAgentServiceAddressing extends org.cytato.data.transfer.agent.stubs.datatransferagent.service.DataTransferAgentService {
    public org.cytato.data.transfer.agent.stubs.datatransferagent.DataTransferAgentPortType getDataTransferAgentPortTypePort(org.apache.axis.message.addressing.EndpointReferenceType epr) throws javax.xml.rpc.ServiceException;
}
