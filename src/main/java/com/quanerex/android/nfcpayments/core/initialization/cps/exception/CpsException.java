/*
 * Declares an interface with no methods, so implementing it requires no code.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.exception;

public interface CpsException {}
