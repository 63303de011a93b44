/*
 * Stand-in for Huawei Mobile Services (HMS Core, served only from Huawei's own repository):
 * called members only. This machine has no HMS, so availability reports it missing and every
 * task fails.
 */
package com.huawei.hms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;
    private int priority;
    private int numUpdates = Integer.MAX_VALUE;

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }
}
