package com.quanerex.android.nfcpayments.core.initialization.tracks.atttempstorage;

/**
 * Process-wide static state; attemptCount starts at zero on each process start.
 */
public final class TrackAttemptStorage {

    public static final TrackAttemptStorage INSTANCE = new TrackAttemptStorage();

    public static int attemptCount;

    public static String lastAttemptId = "";

    private TrackAttemptStorage() {
    }

    /** The process-wide attempt count, read through the instance the trackers hold. */
    public int getAttemptCount() {
        return attemptCount;
    }

    public void setAttemptCount(int count) {
        attemptCount = count;
    }

    /** The use case of the last started attempt (lastAttemptId). */
    public String getLastAttemptKey() {
        return lastAttemptId;
    }

    public void setLastAttemptKey(String key) {
        lastAttemptId = key;
    }
}
