package com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister;

/**
 * The members its callers (registers of attempts and countdowns, blockers) use.
 */
public interface CountdownTimerRegisterStore {
    /** The day the countdown started, or null when none is running. */
    java.util.Date getCurrentTime();

    void setCurrentTime(java.util.Date timeStamp);

    /** The countdown's length in days. */
    int getDuration();
}
