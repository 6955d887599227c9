package org.cytato.data.transfer.agent.stubs.datatransferagent;

/**
 * Fault raised by the transfer agent.
 */
public class TransferFault extends org.apache.axis.AxisFault {

    public TransferFault() {
    }

    public TransferFault(java.lang.String message) {
        super(message);
    }
}
