/*
 * Client-side locator that creates SOAP binding stubs for the agent's single port. It keeps two
 * mutable settings, the endpoint address and the port name, which every stub-producing path reads
 * at call time, so changing them affects only stubs made afterwards. The typed getters, the
 * generic getPort lookups and the addressing subclass all end by constructing the binding stub
 * with this locator as its service.
 */
package org.cytato.data.transfer.agent.stubs.datatransferagent.service;

public class DataTransferAgentServiceLocator extends org.apache.axis.client.Service implements org.cytato.data.transfer.agent.stubs.datatransferagent.service.DataTransferAgentService {

    public DataTransferAgentServiceLocator() {
    }


    public DataTransferAgentServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public DataTransferAgentServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for DataTransferAgentPortTypePort
    private java.lang.String DataTransferAgentPortTypePort_address = "http://localhost:8080/wsrf/services/";

    public java.lang.String getDataTransferAgentPortTypePortAddress() {
        return DataTransferAgentPortTypePort_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String DataTransferAgentPortTypePortWSDDServiceName = "DataTransferAgentPortTypePort";

    public java.lang.String getDataTransferAgentPortTypePortWSDDServiceName() {
        return DataTransferAgentPortTypePortWSDDServiceName;
    }

    public void setDataTransferAgentPortTypePortWSDDServiceName(java.lang.String name) {
        DataTransferAgentPortTypePortWSDDServiceName = name;
    }

    public org.cytato.data.transfer.agent.stubs.datatransferagent.DataTransferAgentPortType getDataTransferAgentPortTypePort() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            // A malformed stored address surfaces here as a wrapped MalformedURLException, not
            // when it was set, since the setters store strings unchecked.
            endpoint = new java.net.URL(DataTransferAgentPortTypePort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getDataTransferAgentPortTypePort(endpoint);
    }

    public org.cytato.data.transfer.agent.stubs.datatransferagent.DataTransferAgentPortType getDataTransferAgentPortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            org.cytato.data.transfer.agent.stubs.datatransferagent.bindings.DataTransferAgentPortTypeSOAPBindingStub _stub = new org.cytato.data.transfer.agent.stubs.datatransferagent.bindings.DataTransferAgentPortTypeSOAPBindingStub(portAddress, this);
            _stub.setPortName(getDataTransferAgentPortTypePortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setDataTransferAgentPortTypePortEndpointAddress(java.lang.String address) {
        DataTransferAgentPortTypePort_address = address;
    }


    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Accepts the port interface or any subinterface of it; java.rmi.Remote.class, for
            // example, is not assignable and falls through to the exception below. A null argument
            // makes isAssignableFrom throw NullPointerException, which the catch wraps.
            if (org.cytato.data.transfer.agent.stubs.datatransferagent.DataTransferAgentPortType.class.isAssignableFrom(serviceEndpointInterface)) {
                org.cytato.data.transfer.agent.stubs.datatransferagent.bindings.DataTransferAgentPortTypeSOAPBindingStub _stub = new org.cytato.data.transfer.agent.stubs.datatransferagent.bindings.DataTransferAgentPortTypeSOAPBindingStub(new java.net.URL(DataTransferAgentPortTypePort_address), this);
                _stub.setPortName(getDataTransferAgentPortTypePortWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so the namespace is ignored; a match uses the
        // configured address and the default port name.
        if ("DataTransferAgentPortTypePort".equals(inputPortName)) {
            return getDataTransferAgentPortTypePort();
        }
        else  {
            // Any other name still gets a stub chosen by interface, but its port name is then
            // overwritten with the full given QName.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://cytato-system.org/namespaces/datatransfer/agent/datatransferagent/service", "DataTransferAgentService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // Built once on the first call and holding a single port name, so later calls iterate over
        // the same set.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://cytato-system.org/namespaces/datatransfer/agent/datatransferagent/service", "DataTransferAgentPortTypePort"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {

// Only this exact local port name is recognised; the address is stored as given and parsed only
// when a stub is next made.
if ("DataTransferAgentPortTypePort".equals(portName)) {
            setDataTransferAgentPortTypePortEndpointAddress(address);
        }
        else
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Passes on just the local part, so any namespace on the QName is ignored.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
