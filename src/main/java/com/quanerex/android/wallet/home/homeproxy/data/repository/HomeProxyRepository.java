/*
 * Empty interface for the home proxy repository; it declares no methods.
 */
package com.quanerex.android.wallet.home.homeproxy.data.repository;

public interface HomeProxyRepository {
}
