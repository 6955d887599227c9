// Stand-in for the scheduler service, deployed on the stand-in Axis server: its Factory port makes a
// scheduler resource for each client, reached at the Scheduler port with the resource's key.
package org.cytato.stubs;

import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.axis.MessageContext;
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.apache.axis.message.addressing.ReferencePropertiesType;
import org.cytato.common.core.contexts.GHNContext;

public class SchedulerService {

	/** The client of each scheduler resource, by key. */
	private static final Map<String, String> resources = Collections.synchronizedMap(new HashMap<String, String>());

	public EndpointReferenceType create(String clientName) throws Exception {
		String key = UUID.randomUUID().toString();
		resources.put(key, clientName);
		URL request = new URL((String) MessageContext.getCurrentContext().getProperty(MessageContext.TRANS_URL));
		EndpointReferenceType epr = GHNContext.endpoint("http://localhost:" + request.getPort() + "/axis/services/Scheduler");
		MessageElement property = new MessageElement("http://cytato-system.org/namespaces/datatransfer/scheduler/datatransferscheduler", "ResourceKey");
		property.addTextNode(key);
		epr.setProperties(new ReferencePropertiesType());
		epr.getProperties().add(property);
		return epr;
	}
}
