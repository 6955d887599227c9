// Stand-in for the framework's logger, on java.util.logging.
package org.cytato.common.core.utils.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * error logs at SEVERE, debug at FINE.
 */
public class CYTATOLog {

	private final Logger logger;

	public CYTATOLog(Class<?> type) {
		logger = Logger.getLogger(type.getName());
	}

	public void error(String message) {
		logger.severe(message);
	}

	public void error(String message, Throwable cause) {
		logger.log(Level.SEVERE, message, cause);
	}

	public void debug(String message) {
		logger.fine(message);
	}
}
