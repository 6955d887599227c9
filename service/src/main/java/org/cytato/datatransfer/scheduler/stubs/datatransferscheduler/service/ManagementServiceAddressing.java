/*
 * Adds a third way to get the management port to the management service contract: from a
 * WS-Addressing endpoint reference instead of a plain URL.
 */
package org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service;

public interface ManagementServiceAddressing extends org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service.ManagementService {

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.ManagementPortType getManagementPortTypePort(org.apache.axis.message.addressing.EndpointReferenceType epr) throws javax.xml.rpc.ServiceException;
}
