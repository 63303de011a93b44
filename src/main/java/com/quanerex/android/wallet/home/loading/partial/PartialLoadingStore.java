/*
 * Empty interface; PartialLoadingStoreImpl implements it without adding members.
 */
package com.quanerex.android.wallet.home.loading.partial;

public interface PartialLoadingStore {
}
