package org.cytato.data.transfer.agent.stubs.datatransferagent;

/**
 * Request to cancel a transfer, by the id that startTransfer returned.
 */
public class CancelTransferMessage implements java.io.Serializable {
    private java.lang.String transferId;

    public CancelTransferMessage() {
    }

    public CancelTransferMessage(java.lang.String transferId) {
        this.transferId = transferId;
    }

    public java.lang.String getTransferId() {
        return transferId;
    }

    public void setTransferId(java.lang.String transferId) {
        this.transferId = transferId;
    }
}
