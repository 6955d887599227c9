/*
 * Carries the two URI strings of a transfer request; the no-argument constructor and setters let
 * the bean deserializers registered for it fill it field by field.
 */
package org.cytato.data.transfer.agent.stubs.datatransferagent;

/**
 * Request to start a transfer: source and destination, as URI strings.
 */
public class StartTransferMessage implements java.io.Serializable {
    /**
     * Both fields stay null when built with the empty constructor; nothing here checks that they
     * hold valid URIs.
     */
    private java.lang.String source;
    private java.lang.String destination;

    public StartTransferMessage() {
    }

    public StartTransferMessage(java.lang.String source, java.lang.String destination) {
        this.source = source;
        this.destination = destination;
    }

    public java.lang.String getSource() {
        return source;
    }

    public void setSource(java.lang.String source) {
        this.source = source;
    }

    public java.lang.String getDestination() {
        return destination;
    }

    public void setDestination(java.lang.String destination) {
        this.destination = destination;
    }
}
