/*
 * Declares CounterRegisterStore, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.storage.counterRegister;

public interface CounterRegisterStore {
}
