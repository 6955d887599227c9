/*
 * JAX-RPC service view that hands out agent port objects, bound either to the service's configured
 * address, which it also reports, or to a URL the caller supplies.
 */
package org.cytato.data.transfer.agent.stubs.datatransferagent.service;

public interface DataTransferAgentService extends javax.xml.rpc.Service {
    public java.lang.String getDataTransferAgentPortTypePortAddress();

    public org.cytato.data.transfer.agent.stubs.datatransferagent.DataTransferAgentPortType getDataTransferAgentPortTypePort() throws javax.xml.rpc.ServiceException;

    public org.cytato.data.transfer.agent.stubs.datatransferagent.DataTransferAgentPortType getDataTransferAgentPortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
