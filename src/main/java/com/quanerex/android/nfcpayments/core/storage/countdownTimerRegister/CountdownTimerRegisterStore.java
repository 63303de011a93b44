/*
 * Declares CountdownTimerRegisterStore, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister;

public interface CountdownTimerRegisterStore {
}
