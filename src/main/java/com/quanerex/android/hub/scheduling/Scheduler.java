/*
 * Declares an empty scheduler interface with no methods; SchedulerImpl implements it.
 */
package com.quanerex.android.hub.scheduling;

public interface Scheduler {
}
