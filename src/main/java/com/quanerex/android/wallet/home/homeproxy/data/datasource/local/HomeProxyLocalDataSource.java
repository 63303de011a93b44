package com.quanerex.android.wallet.home.homeproxy.data.datasource.local;

/**
 * Declares no methods; SharedPreferencesLocalDataSource implements it without adding any contract.
 */
public interface HomeProxyLocalDataSource {

    /** The stored last home deeplink under {@code key}, or {@code defaultValue} when none is stored. */
    String getLastHome(String key, String defaultValue);
}
