/*
 * Declares the JAX-RPC service contract for the management port: reading the port's configured
 * address and getting a port proxy either for that default address or for an explicit URL.
 */
package org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service;

import javax.xml.rpc.Service;

public interface ManagementService extends Service {

    public java.lang.String getManagementPortTypePortAddress();

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.ManagementPortType getManagementPortTypePort() throws javax.xml.rpc.ServiceException;

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.ManagementPortType getManagementPortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
