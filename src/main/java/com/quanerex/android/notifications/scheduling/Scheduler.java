/*
 * Declares no methods; DefaultScheduler is its implementation.
 */
package com.quanerex.android.notifications.scheduling;

public interface Scheduler {
}
