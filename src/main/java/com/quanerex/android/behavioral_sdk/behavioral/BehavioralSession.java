/*
 * Keeps process-wide session state in static fields: a mutable list of traces and the time of the
 * last update, which updateTimestamp sets to the current time.
 */
package com.quanerex.android.behavioral_sdk.behavioral;

import com.quanerex.android.behavioral_sdk.behavioral.model.AuxTrace;

import java.util.ArrayList;
import java.util.Date;

/**
 * Maintains session state for behavioral data
 */
public final class BehavioralSession {

    public static final BehavioralSession instance = new BehavioralSession();
    public static ArrayList<AuxTrace> events = new ArrayList<>();
    /**
     * Starts at class-load time, so it already holds a time before updateTimestamp is first
     * called.
     */
    public static Date lastUpdated = new Date();

    private BehavioralSession() {
        super();
    }
    /**
     * Synchronized on the shared instance, so concurrent callers set the timestamp one at a time.
     */
    public final synchronized void updateTimestamp() {
        Date date = new Date();
        lastUpdated = date;
    }
}
