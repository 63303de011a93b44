/*
 * Maps each LogSeverityLevel ordinal to a case number for switch dispatch. INFO gets 1, DEBUG 2,
 * WARN 3 and VERBOSE 4. Any other constant keeps 0, and each assignment is guarded so a level
 * missing at run time is skipped.
 */
package com.quanerex.android.app_monitoring.otel_logs;

import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel;

public abstract class LogSeverityOrdinals {
    public static final int[] $SwitchMap$com$mercadolibre$android$app_monitoring$core$services$logs$LogSeverityLevel;

    static {
        // Sizing by values().length gives every ordinal a slot, so lookups never go out of bounds.
        int[] ordinals = new int[LogSeverityLevel.values().length];
        try {
            ordinals[LogSeverityLevel.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogSeverityLevel.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogSeverityLevel.WARN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogSeverityLevel.VERBOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$app_monitoring$core$services$logs$LogSeverityLevel = ordinals;
    }
}
