/*
 * Declares an initialization blocker interface with no members to implement.
 */
package com.quanerex.android.nfcpayments.core.initialization.blocker;

public interface InitializationBlocker {
}
