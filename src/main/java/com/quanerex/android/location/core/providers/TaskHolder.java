/*
 * Mutable holder whose public task field can be set or replaced later.
 */
package com.quanerex.android.location.core.providers;

public class TaskHolder {

    public com.google.android.gms.tasks.CancellationTokenSource task;
}
