/*
 * Adds a third way to get the scheduler port to the scheduler service contract: from a
 * WS-Addressing endpoint reference instead of a plain URL.
 */
package org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service;

public interface SchedulerServiceAddressing extends org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service.SchedulerService {

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.SchedulerPortType getSchedulerPortTypePort(org.apache.axis.message.addressing.EndpointReferenceType epr) throws javax.xml.rpc.ServiceException;
}
