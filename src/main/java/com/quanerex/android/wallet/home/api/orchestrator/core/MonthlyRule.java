/*
 * Frequency rule that is due when the last run happened before the configured day of month, found
 * by walking back from the scheduled calendar.
 */
package com.quanerex.android.wallet.home.api.orchestrator.core;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

public final class MonthlyRule extends AnimationFrequency {
    public MonthlyRule() {
        super(null);
    }

    @Override
    public final boolean isDue(long lastTimestamp) {
        if (lastTimestamp == 0) {
            return true;
        }
        try {
            Calendar interval = getScheduledCalendar();
            // Without a scheduled calendar there is nothing to compare against, so the rule
            // reports not due.
            if (interval == null) {
                return false;
            }
            // Step back day by day until the configured day of month is reached
            while (interval.get(5) != AlwaysRule.getDayOfMonth()) {
                interval.add(5, -1);
            }
            // The comparison is strict: a last run at exactly that instant is not due, while any
            // earlier run is.
            return lastTimestamp < interval.getTimeInMillis();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "monthly";
    }
}
