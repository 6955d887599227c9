// Stand-in for the transfer agent service: the server side of DataTransferAgentPortType, deployed on
// the stand-in Axis server. It copies the source URL to the destination and records the transfer.
package org.cytato.stubs;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.cytato.data.transfer.agent.stubs.datatransferagent.CancelTransferMessage;
import org.cytato.data.transfer.agent.stubs.datatransferagent.StartTransferMessage;
import org.cytato.data.transfer.agent.stubs.datatransferagent.TransferFault;

public class AgentService {

	/** State of each transfer, by id. */
	private static final Map<String, String> transfers = Collections.synchronizedMap(new HashMap<String, String>());

	public String startTransfer(StartTransferMessage message) throws TransferFault {
		if (message == null || message.getSource() == null || message.getDestination() == null)
			throw new TransferFault("a transfer needs a source and a destination");
		try (InputStream in = new URL(message.getSource()).openStream()) {
			Files.copy(in, Paths.get(new URI(message.getDestination())), StandardCopyOption.REPLACE_EXISTING);
		} catch (Exception e) {
			throw new TransferFault("transfer from " + message.getSource() + " failed: " + e);
		}
		String id = UUID.randomUUID().toString();
		transfers.put(id, "done");
		return id;
	}

	public String cancelTransfer(CancelTransferMessage message) throws TransferFault {
		if (transfers.replace(message.getTransferId(), "cancelled") == null)
			throw new TransferFault("unknown transfer " + message.getTransferId());
		return "transfer " + message.getTransferId() + " cancelled";
	}
}
