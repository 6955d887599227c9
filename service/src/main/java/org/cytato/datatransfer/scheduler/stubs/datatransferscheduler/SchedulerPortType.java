/*
 * Empty remote port type; the Scheduler binding stub implements it without operations.
 */
package org.cytato.datatransfer.scheduler.stubs.datatransferscheduler;

public interface SchedulerPortType extends java.rmi.Remote {
}
