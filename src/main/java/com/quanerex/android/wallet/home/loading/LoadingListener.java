/*
 * Empty interface for loading listeners; it declares no methods.
 */
package com.quanerex.android.wallet.home.loading;

public interface LoadingListener {

}
