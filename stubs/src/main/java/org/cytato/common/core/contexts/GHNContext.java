// Stand-in for the framework's node context. Settings come from the shipped cytato.properties, or from
// the file that the system property cytato.settings names; a system property of a setting's own name
// overrides that setting.
package org.cytato.common.core.contexts;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import org.apache.axis.message.addressing.Address;
import org.apache.axis.message.addressing.EndpointReferenceType;

public class GHNContext {

	private static final GHNContext context = new GHNContext();

	public static GHNContext getContext() {
		return context;
	}

	public static <T> T getImplementation(Class<T> type) throws Exception {
		return type.getDeclaredConstructor().newInstance();
	}

	public String getProperty(String name, boolean mandatory) {
		Properties settings = new Properties();
		String file = System.getProperty("cytato.settings");
		try (InputStream in = file == null ? GHNContext.class.getResourceAsStream("/cytato.properties") : new FileInputStream(file)) {
			settings.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		String value = System.getProperty(name, settings.getProperty(name));
		if (value == null && mandatory)
			throw new IllegalStateException("setting " + name + " is missing");
		return value;
	}

	/** The space-separated values of a setting; none when it is missing. */
	public String[] getList(String name) {
		String value = getProperty(name, false);
		return value == null || value.isBlank() ? new String[0] : value.trim().split("\\s+");
	}

	public boolean isClientMode() {
		return Boolean.parseBoolean(getProperty("clientMode", false));
	}

	public static EndpointReferenceType endpoint(String address) {
		try {
			return new EndpointReferenceType(new Address(address));
		} catch (Exception e) {
			throw new IllegalArgumentException("bad endpoint address " + address, e);
		}
	}
}
