/*
 * Empty interface with no declared methods or constants.
 */
package com.quanerex.android.wallet.home.loading.remote;

public interface RemoteHomeSource {
}
