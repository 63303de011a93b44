package com.quanerex.android.security.security_preferences.data.repository

import com.quanerex.android.security.security_preferences.data.remote.RemoteConfigProvider

/**
 * Server side of the security preferences, over the remote client NetworkModule2 builds.
 */
class SecurityPreferencesRepository(val remoteClient: RemoteConfigProvider)
