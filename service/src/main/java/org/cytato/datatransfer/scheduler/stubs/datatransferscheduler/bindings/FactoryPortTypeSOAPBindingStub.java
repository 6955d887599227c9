/*
 * Client stub for the Factory's SOAP port. create builds a fresh Axis Call from the cached
 * endpoint, timeout and properties, and registers mappings for the WS-Addressing types of the
 * reply. It then invokes create in NS with the client name and returns the reply as an
 * EndpointReferenceType.
 */
package org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.bindings;

public class FactoryPortTypeSOAPBindingStub extends org.apache.axis.client.Stub implements org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.FactoryPortType {
    static final java.lang.String NS = "http://cytato-system.org/namespaces/datatransfer/scheduler/datatransferscheduler";

    public FactoryPortTypeSOAPBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super.cachedEndpoint = endpointURL;
        super.service = service;
    }

    public org.apache.axis.message.addressing.EndpointReferenceType create(java.lang.String clientName) throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            _call.setTargetEndpointAddress(super.cachedEndpoint);
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            for (java.util.Map.Entry<java.lang.Object, java.lang.Object> property : super.cachedProperties.entrySet()) {
                _call.setProperty((java.lang.String) property.getKey(), property.getValue());
            }
            // The reference and its property and parameter types are read as beans, named by
            // simple class name in the default addressing namespace.
            for (java.lang.Class<?> cls : new java.lang.Class<?>[] {org.apache.axis.message.addressing.EndpointReferenceType.class, org.apache.axis.message.addressing.ReferencePropertiesType.class, org.apache.axis.message.addressing.ReferenceParametersType.class}) {
                _call.registerTypeMapping(cls, new javax.xml.namespace.QName(org.apache.axis.message.addressing.Constants.NS_URI_ADDRESSING_DEFAULT, cls.getSimpleName()), org.apache.axis.encoding.ser.BeanSerializerFactory.class, org.apache.axis.encoding.ser.BeanDeserializerFactory.class);
            }
            // Address alone uses the simple serializer factories rather than the bean ones.
            _call.registerTypeMapping(org.apache.axis.message.addressing.Address.class, new javax.xml.namespace.QName(org.apache.axis.message.addressing.Constants.NS_URI_ADDRESSING_DEFAULT, "Address"), org.apache.axis.encoding.ser.SimpleSerializerFactory.class, org.apache.axis.encoding.ser.SimpleDeserializerFactory.class);
            return (org.apache.axis.message.addressing.EndpointReferenceType) _call.invoke(NS, "create", new java.lang.Object[] {clientName});
        }
        catch (javax.xml.rpc.ServiceException e) {
            // A failure to create the Call reaches the caller as an AxisFault, which is a
            // RemoteException.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", e);
        }
    }
}
