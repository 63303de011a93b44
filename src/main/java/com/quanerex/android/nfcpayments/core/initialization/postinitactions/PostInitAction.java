/*
 * Declares an interface with no methods, so implementers need write no code.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions;

public interface PostInitAction {
}
