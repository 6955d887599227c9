package org.cytato.data.transfer.agent.stubs.datatransferagent;

public interface DataTransferAgentPortType extends java.rmi.Remote {
    public org.cytato.data.transfer.agent.stubs.datatransferagent.StartTransferResponse transfer(org.cytato.data.transfer.agent.stubs.datatransferagent.StartTransferMessage startTransferMessage) throws java.rmi.RemoteException, org.cytato.data.transfer.agent.stubs.datatransferagent.TransferFault;
}
