/*
 * Implements the empty Scheduler interface and adds no members, so it has no state or behaviour.
 */
package com.quanerex.android.hub.scheduling;

public final class SchedulerImpl implements Scheduler {
}
