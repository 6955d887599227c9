package org.cytato.datatransfer.common.messaging;

import java.time.Instant;

import org.cytato.common.core.monitoring.CYTATOMessage;
import org.cytato.common.core.scope.CYTATOScope;

/**
 * Message about a transfer, sent to the queue of the infrastructure's data transfer topic.
 */
public class TransferMessage extends CYTATOMessage {

	private Instant time;

	public void createTopicName(CYTATOScope infrastructure) {
		setTopic("DATATRANSFER" + infrastructure.toString().replace('/', '.'));
	}

	public void setTimeNow() {
		time = Instant.now();
	}

	@Override
	public String toString() {
		return "topic=" + getTopic() + " scope=" + getScope() + " time=" + time;
	}
}
