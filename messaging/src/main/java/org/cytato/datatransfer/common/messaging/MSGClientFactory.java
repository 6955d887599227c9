package org.cytato.datatransfer.common.messaging;

/**
 * Factory that returns an MSGClient instance. There should always be only one through the VM.
 *
 */
public class MSGClientFactory {
	
	static MSGClient client = null;
	
	public static synchronized MSGClient getMSGClientInstance() throws Exception{
		// The client is created on first use. If the constructor throws, client stays null and the
		// next call tries again.
		if(client==null){
			client = new MSGClient();
		}
		return client;

	}
	

}
