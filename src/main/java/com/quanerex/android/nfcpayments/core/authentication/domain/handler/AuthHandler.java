/*
 * Single-method contract whose handle takes no input and returns nothing.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.handler;

public interface AuthHandler {
    void handle();
}
