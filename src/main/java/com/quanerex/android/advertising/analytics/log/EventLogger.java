/*
 * Logging contract with one method per severity level, each taking a message plus a map of extra
 * key-value data.
 */
package com.quanerex.android.advertising.analytics.log;

import java.util.Map;

public interface EventLogger {

	void logWarning(String message, Map<String, Object> extras);

	void logError(String message, Map<String, Object> extras);

	void logDebug(String message, Map<String, Object> extras);

	void logTrace(String message, Map<String, Object> extras);

	void logInfo(String message, Map<String, Object> extras);
}
