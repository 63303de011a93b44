/*
 * Empty interface for the home proxy's local data sources; it declares no methods.
 */
package com.quanerex.android.wallet.home.homeproxy.data.datasource.local;

public interface HomeProxyLocalDataSource {
}
