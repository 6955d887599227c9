/*
 * Remote port whose create call returns an endpoint reference for a named client.
 */
package org.cytato.datatransfer.scheduler.stubs.datatransferscheduler;

public interface FactoryPortType extends java.rmi.Remote {
    public org.apache.axis.message.addressing.EndpointReferenceType create(java.lang.String clientName) throws java.rmi.RemoteException;
}
