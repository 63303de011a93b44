/*
 * Declares an interface with no methods, so it can serve purely as a type.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.exception;

public interface MgException {}
