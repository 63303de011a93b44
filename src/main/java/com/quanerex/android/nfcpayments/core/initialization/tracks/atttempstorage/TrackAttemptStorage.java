/*
 * Keeps mutable attempt data in static fields that are shared across the whole process rather than
 * held per instance, starting at a count of 0 and an empty id.
 */
package com.quanerex.android.nfcpayments.core.initialization.tracks.atttempstorage;

public final class TrackAttemptStorage {

    public static final TrackAttemptStorage INSTANCE = new TrackAttemptStorage();

    public static int attemptCount;

    public static String lastAttemptId = "";

    private TrackAttemptStorage() {
    }
}
