/*
 * Accumulates elapsed wall-clock milliseconds and a call count per string identifier through one
 * lazily created shared instance. start records the current time, and the matching stop adds the
 * elapsed time to that identifier's totals.
 */
package com.gallavik.toolbox.spirtechmodule.utils;

import java.util.HashMap;

public class PerformanceTimer {
    public class TimingStats {
        public long totalMillis = 0;
        public int count = 0;
    }
    /**
     * Raw maps keyed by identifier, holding TimingStats values and Long start times respectively.
     */
    public final HashMap stats = new HashMap<String, TimingStats>();
    public final HashMap startTimes = new HashMap<String, Long>();
    public static PerformanceTimer sharedInstance = null;

    public static PerformanceTimer getInstance()
    {
        if (sharedInstance==null)
            sharedInstance =new PerformanceTimer();

        return sharedInstance;
    }
    public final void start(String identifier) {
        startTimes.put(identifier, System.currentTimeMillis());
    }

    // Accumulates the elapsed time only if a start time was recorded, then resets it.
    public final void stop(String identifier) {
        // A start time of 0 means no start is pending, which is also what stop leaves behind, so a
        // second stop without a new start adds nothing.
        long startTime = startTimes.containsKey(identifier) ? (long)startTimes.get(identifier) : 0;
        int count = stats.containsKey(identifier) ? ((TimingStats)stats.get(identifier)).count : 0;
        long totalElapsed = System.currentTimeMillis() - (startTimes.containsKey(identifier) ? (long)startTimes.get(identifier) : 0);
        long total = totalElapsed + (stats.containsKey(identifier) ? ((TimingStats)stats.get(identifier)).totalMillis : 0);

        if(startTime!=0) {
            // A fresh record replaces the old one: a start at 1000 and a stop at 1250, with a
            // prior total of 100 over 2 calls, give 350 over 3.
            TimingStats s = new TimingStats();
            s.totalMillis = total;
            s.count = count + 1;
             stats.put(identifier, s);
        }
        startTimes.put(identifier, 0l);
    }

    private PerformanceTimer() {
        super();
    }
}
