package com.quanerex.android.wallet.home.loading;

/**
 * No methods are declared, so implementing it requires nothing.
 */
public interface LoadingCallback {

}
