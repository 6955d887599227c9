/*
 * Declares the JAX-RPC service contract for the factory port: reading the port's configured
 * address and getting a port proxy either for that default address or for an explicit URL.
 */
package org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service;

import javax.xml.rpc.Service;

public interface FactoryService extends Service {

    public java.lang.String getFactoryPortTypePortAddress();

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.FactoryPortType getFactoryPortTypePort() throws javax.xml.rpc.ServiceException;

    public org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.FactoryPortType getFactoryPortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
