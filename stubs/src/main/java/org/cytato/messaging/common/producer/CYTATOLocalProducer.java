// Stand-in for the framework's local producer of a client node: run() connects once to each broker of its map.
package org.cytato.messaging.common.producer;

import java.util.List;
import java.util.Map;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.core.utils.logging.CYTATOLog;

public class CYTATOLocalProducer implements Runnable {

	public static final CYTATOLog logger = new CYTATOLog(CYTATOLocalProducer.class);

	private Map<CYTATOScope, ? extends List<EndpointReferenceType>> brokerMap;

	public void setBrokerMap(Map<CYTATOScope, ? extends List<EndpointReferenceType>> brokerMap) {
		this.brokerMap = brokerMap;
	}

	/** The stand-in connects once and sends nothing on its own, so it keeps no interval. */
	public void setInterval(long interval) {
	}

	public void run() {
		for (List<EndpointReferenceType> brokers : brokerMap.values())
			for (EndpointReferenceType broker : brokers) {
				try {
					new ActiveMQConnectionFactory(broker.getAddress().toString()).createConnection().close();
				} catch (Exception e) {
					throw new IllegalStateException("broker " + broker.getAddress() + " is not reachable", e);
				}
			}
	}
}
