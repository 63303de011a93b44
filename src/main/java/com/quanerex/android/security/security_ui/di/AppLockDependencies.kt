/*
 * Holds the screen lock state manager, app lock state factory, remote config and origin flow as
 * read-only properties so they travel as one object; it has no logic of its own.
 */
package com.quanerex.android.security.security_ui.di

import com.quanerex.android.security.security_ui.data.remote.RemoteConfig
import com.quanerex.android.security.security_ui.presentation.applock.builder.AppLockStateFactory
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager

internal class AppLockDependencies(
    val screenLockInformationProvider: ScreenLockStateManager,
    val appLockViewDataDirector: AppLockStateFactory,
    val remoteConfig: RemoteConfig,
    val originFlow: String
)
