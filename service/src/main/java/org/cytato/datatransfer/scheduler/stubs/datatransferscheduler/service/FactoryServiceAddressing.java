/*
 * Adds a third way to get the factory port to the factory service contract: from a WS-Addressing
 * endpoint reference instead of a plain URL.
 */
package org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service;

public interface FactoryServiceAddressing extends org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service.FactoryService {

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.FactoryPortType getFactoryPortTypePort(org.apache.axis.message.addressing.EndpointReferenceType epr) throws javax.xml.rpc.ServiceException;
}
