/*
 * Empty remote port type; the Management binding stub implements it without operations.
 */
package org.cytato.datatransfer.scheduler.stubs.datatransferscheduler;

public interface ManagementPortType extends java.rmi.Remote {
}
