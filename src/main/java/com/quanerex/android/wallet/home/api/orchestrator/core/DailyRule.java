/*
 * Frequency rule that decides whether an animation is due by comparing its last run time with the
 * scheduled calendar from the parent class and with the current time.
 */
package com.quanerex.android.wallet.home.api.orchestrator.core;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

public final class DailyRule extends AnimationFrequency {
    public DailyRule() {
        super(null);
    }

    @Override
    public final boolean isDue(long lastTimestamp) {
        // A zero timestamp is treated as never run, so it is due at once.
        if (lastTimestamp == 0) {
            return true;
        }
        try {
            Calendar now = Calendar.getInstance();
            Calendar scheduledCal = getScheduledCalendar();
            // Due once the scheduled time has passed and it was not shown since then
            return scheduledCal != null && lastTimestamp <= scheduledCal.getTimeInMillis() && scheduledCal.getTimeInMillis() <= now.getTimeInMillis();
        } catch (Exception e) {
            // Any exception while building the calendars makes the rule report not due instead of
            // propagating.
            return false;
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "daily";
    }
}
