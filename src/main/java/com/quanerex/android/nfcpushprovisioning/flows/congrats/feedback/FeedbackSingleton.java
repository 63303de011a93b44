/*
 * Creates one FeedbackSingleton eagerly at class load and keeps it in INSTANCE; the private
 * constructor prevents any other instance.
 */
package com.quanerex.android.nfcpushprovisioning.flows.congrats.feedback;

public final class FeedbackSingleton {
    public static final FeedbackSingleton INSTANCE;

    static {
        FeedbackSingleton instance = new FeedbackSingleton();
        INSTANCE = instance;
    }

    private FeedbackSingleton() {
    }
}
