/*
 * Process-wide static state: key bytes start null until assigned, plus one shared enrollment
 * listener.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.network;

public final class NetworkSession {



    public static byte[] keyMaterial = null;
    public static DeviceEnrollmentListener session;

    public static final NetworkSession INSTANCE = new NetworkSession();

    private NetworkSession() {};
}
