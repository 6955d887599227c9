/*
 * Remote contract of the transfer agent: each of its two calls takes one request message, returns
 * a string, and may fail with RemoteException or the service's own TransferFault.
 */
package org.cytato.data.transfer.agent.stubs.datatransferagent;

public interface DataTransferAgentPortType extends java.rmi.Remote {
    public java.lang.String startTransfer(org.cytato.data.transfer.agent.stubs.datatransferagent.StartTransferMessage startTransferMessage) throws java.rmi.RemoteException, org.cytato.data.transfer.agent.stubs.datatransferagent.TransferFault;
    public java.lang.String cancelTransfer(org.cytato.data.transfer.agent.stubs.datatransferagent.CancelTransferMessage cancelTransferMessage) throws java.rmi.RemoteException, org.cytato.data.transfer.agent.stubs.datatransferagent.TransferFault;
}
