/*
 * Contract with two calls, start and cancel, both taking no arguments and returning nothing.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.starter;

public interface AuthStarter {
    void start();
    void cancel();
}
