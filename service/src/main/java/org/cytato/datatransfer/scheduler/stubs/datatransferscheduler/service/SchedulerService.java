/*
 * Declares the JAX-RPC service contract for the scheduler port: reading the port's configured
 * address and getting a port proxy either for that default address or for an explicit URL.
 */
package org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service;

import javax.xml.rpc.Service;

public interface SchedulerService extends Service {
    public java.lang.String getSchedulerPortTypePortAddress();

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.SchedulerPortType getSchedulerPortTypePort() throws javax.xml.rpc.ServiceException;

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.SchedulerPortType getSchedulerPortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
