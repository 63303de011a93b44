package com.quanerex.android.security.security_preferences.data.remote;

/**
 * Retrofit service of the security preferences' remote client (NetworkModule2.createRemoteClient).
 * No endpoint of it is called anywhere yet, so it declares none.
 */
public interface RemoteConfigProvider {
}
