/*
 * Declares UserFlavorStore, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.storage.userFlavor;

public interface UserFlavorStore {
}
