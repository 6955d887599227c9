/*
 * Client stub for the transfer agent's SOAP port. Each operation builds a fresh Axis Call through
 * createCall, which copies the stub's cached endpoint, timeout and properties into it and
 * registers bean mappings for the two request types. The operation is then invoked by name in NS
 * and the reply is cast to String. Since no Call is reused, properties set on the stub beforehand,
 * such as shared addressing headers, reach every later call.
 */
package org.cytato.data.transfer.agent.stubs.datatransferagent.bindings;

public class DataTransferAgentPortTypeSOAPBindingStub extends org.apache.axis.client.Stub implements org.cytato.data.transfer.agent.stubs.datatransferagent.DataTransferAgentPortType {
    /**
     * Namespace of the operation names and of the request type names; StartTransferMessage is sent
     * as {NS}StartTransferMessage.
     */
    static final java.lang.String NS = "http://cytato-system.org/namespaces/datatransfer/agent/datatransferagent";

    /**
     * Only records the address and owning service; nothing is contacted until an operation runs.
     */
    public DataTransferAgentPortTypeSOAPBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super.cachedEndpoint = endpointURL;
        super.service = service;
    }

    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            _call.setTargetEndpointAddress(super.cachedEndpoint);
            // Without a cached timeout the Call keeps its own default.
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            // Keys are cast to String; a property stored under another key type would throw
            // ClassCastException here.
            for (java.util.Map.Entry<java.lang.Object, java.lang.Object> property : super.cachedProperties.entrySet()) {
                _call.setProperty((java.lang.String) property.getKey(), property.getValue());
            }
            for (java.lang.Class<?> cls : new java.lang.Class<?>[] {org.cytato.data.transfer.agent.stubs.datatransferagent.StartTransferMessage.class, org.cytato.data.transfer.agent.stubs.datatransferagent.CancelTransferMessage.class}) {
                _call.registerTypeMapping(cls, new javax.xml.namespace.QName(NS, cls.getSimpleName()), org.apache.axis.encoding.ser.BeanSerializerFactory.class, org.apache.axis.encoding.ser.BeanDeserializerFactory.class);
            }
            return _call;
        }
        catch (javax.xml.rpc.ServiceException e) {
            // A failure to create the Call reaches the caller as an AxisFault, which is a
            // RemoteException.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", e);
        }
    }

    public java.lang.String startTransfer(org.cytato.data.transfer.agent.stubs.datatransferagent.StartTransferMessage startTransferMessage) throws java.rmi.RemoteException, org.cytato.data.transfer.agent.stubs.datatransferagent.TransferFault {
        return (java.lang.String) createCall().invoke(NS, "startTransfer", new java.lang.Object[] {startTransferMessage});
    }

    public java.lang.String cancelTransfer(org.cytato.data.transfer.agent.stubs.datatransferagent.CancelTransferMessage cancelTransferMessage) throws java.rmi.RemoteException, org.cytato.data.transfer.agent.stubs.datatransferagent.TransferFault {
        return (java.lang.String) createCall().invoke(NS, "cancelTransfer", new java.lang.Object[] {cancelTransferMessage});
    }
}
