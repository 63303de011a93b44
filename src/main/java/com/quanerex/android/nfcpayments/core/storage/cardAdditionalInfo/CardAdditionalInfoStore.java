/*
 * Declares CardAdditionalInfoStore, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.storage.cardAdditionalInfo;

public interface CardAdditionalInfoStore {
}
