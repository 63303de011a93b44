/*
 * Declares one operation that hands a LogEntry to a Service2.
 */
package com.quanerex.android.app_monitoring.core.services.logs;

import com.quanerex.android.app_monitoring.core.services.Service2;

public interface LogsService
extends Service2 {
    public void addLogSink(LogEntry entry);
}
