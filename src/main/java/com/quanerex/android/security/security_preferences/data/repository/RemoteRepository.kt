package com.quanerex.android.security.security_preferences.data.repository

import com.quanerex.android.security.security_preferences.data.remote.RemoteConfigProvider

/**
 * Remote side of the dynamic value-prop strategies: wraps the security preferences' remote client
 * (NetworkModule2.createRemoteClient()).
 */
class RemoteRepository(val remoteConfigProvider: RemoteConfigProvider)
