/*
 * Implements Scheduler without declaring any members of its own.
 */
package com.quanerex.android.notifications.scheduling;

public class DefaultScheduler implements Scheduler {
}
