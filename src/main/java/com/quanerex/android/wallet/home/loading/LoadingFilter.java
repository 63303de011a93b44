/*
 * Empty interface for loading filters; it declares no methods.
 */
package com.quanerex.android.wallet.home.loading;

public interface LoadingFilter {

}
