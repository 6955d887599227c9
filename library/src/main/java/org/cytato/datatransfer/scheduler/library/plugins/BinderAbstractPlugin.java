package org.cytato.datatransfer.scheduler.library.plugins;

import org.cytato.common.clients.gcore.plugins.Plugin;

/**
 * The Class BinderAbstractPlugin.
 * Defines name, namespace, serviceClass and serviceName for the Binder plugin
 */
public abstract class BinderAbstractPlugin<S,P> implements Plugin<S, P> {
	
	
	/**
	 * The name of the plugin.
	 */
	public final String name;
	
	/**
	 * Instantiates a new binder abstract plugin.
	 *
	 * @param name the name
	 */
	public BinderAbstractPlugin(String name){
		// Stored only in this field; name() ignores it and always returns the fixed Factory path.
		this.name=name;
	}

	/* (non-Javadoc)
	 * @see org.cytato.common.clients.gcore.plugins.PluginSpecifier#serviceClass()
	 */
	@Override
	public String serviceClass() {
		// Service class, service name and namespace are the same in all three plugin classes, so
		// only name() tells the ports apart.
		return "DataTransfer";
	}

	/* (non-Javadoc)
	 * @see org.cytato.common.clients.gcore.plugins.PluginSpecifier#serviceName()
	 */
	@Override
	public String serviceName() {
		return "scheduler-service";
	}
	
	/* (non-Javadoc)
	 * @see org.cytato.common.clients.gcore.plugins.PluginSpecifier#namespace()
	 */
	@Override
	public String namespace() {
		return "http://cytato-system.org/namespaces/datatransfer/scheduler/datatransferscheduler";
	}
	
	/* (non-Javadoc)
	 * @see org.cytato.common.clients.gcore.plugins.PluginSpecifier#name()
	 */
	@Override
	public String name() {
		return "cytato/datatransfer/scheduler/Factory";
	}


}
