/*
 * Final class implementing PartialLoadingStore, with no fields or methods.
 */
package com.quanerex.android.wallet.home.loading.partial;

public final class PartialLoadingStoreImpl implements PartialLoadingStore {
}
