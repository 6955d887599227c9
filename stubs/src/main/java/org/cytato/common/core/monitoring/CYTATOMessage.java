// Stand-in for the framework's monitoring message: the topic and scope that route it.
package org.cytato.common.core.monitoring;

public abstract class CYTATOMessage {

	private String topic;
	private String scope;

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}
}
