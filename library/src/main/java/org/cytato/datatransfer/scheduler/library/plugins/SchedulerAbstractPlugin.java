/*
 * Abstract base for the Scheduler plugin that reports the same service class, service name and
 * namespace as the Management plugin.
 */
package org.cytato.datatransfer.scheduler.library.plugins;

import org.cytato.common.clients.gcore.plugins.Plugin;

/**
 * This class defines name,namespace,serviceClass and servicename for SchedulerLibrary plugin
 */
public abstract class SchedulerAbstractPlugin <S,P> implements Plugin<S, P>  {
	
	/**
	 * Set once by the constructor; name() does not read it.
	 */
	public final String name;
	
	public SchedulerAbstractPlugin(String name){
		this.name=name;
	}

	@Override
	public String serviceClass() {
		return "DataTransfer";
	}

	@Override
	public String serviceName() {
		return "scheduler-service";
	}
	
	@Override
	public String namespace() {
		return "http://cytato-system.org/namespaces/datatransfer/scheduler/datatransferscheduler";
	}
	
	@Override
	public String name() {
		// Only this last path segment tells it apart from the Management plugin.
		return "cytato/datatransfer/scheduler/Scheduler";
	}

}
