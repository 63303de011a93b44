/*
 * Keeps one static volatile flag, launchInProgress, which is false until set and whose writes
 * every thread sees.
 */
package com.quanerex.android.nfcpayments.core.newpayment.launcher;

public final class PaymentLauncherState {
    public static volatile boolean launchInProgress;
    public static final PaymentLauncherState INSTANCE = new PaymentLauncherState();

    private PaymentLauncherState() {}
}
