/*
 * Empty listener interface with no declared methods.
 */
package com.quanerex.android.wallet.home.loading.partial;

public interface PartialLoadingListener {
}
