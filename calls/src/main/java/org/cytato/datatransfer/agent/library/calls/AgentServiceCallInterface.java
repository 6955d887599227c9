/*
 * Declares the three agent operations, each taking a generated stub message and returning the
 * remote String reply, with any failure thrown as a checked Exception.
 */
package org.cytato.datatransfer.agent.library.calls;

import org.cytato.data.transfer.agent.stubs.datatransferagent.CancelTransferMessage;
import org.cytato.data.transfer.agent.stubs.datatransferagent.StartTransferMessage;

public interface AgentServiceCallInterface {
	
	public String startTransfer(StartTransferMessage message) throws Exception;	
	public String startLocalFileTransfer(StartTransferMessage message) throws Exception;
	public String cancelTransfer(CancelTransferMessage message) throws Exception;

}
