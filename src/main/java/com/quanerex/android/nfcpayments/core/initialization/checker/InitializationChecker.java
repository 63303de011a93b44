/*
 * Declares an initialization checker interface with no members to implement.
 */
package com.quanerex.android.nfcpayments.core.initialization.checker;

public interface InitializationChecker {
}
