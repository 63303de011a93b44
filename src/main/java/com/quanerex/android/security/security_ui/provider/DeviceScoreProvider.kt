/*
 * Extends ScreenLockLauncher with a screenLockManager that is assigned after construction, and
 * builds a device-score use case from that manager's remote config by wrapping it in a
 * RemoteConfigRepository.
 */
package com.quanerex.android.security.security_ui.provider

import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.data.repository.RemoteConfigRepository
import com.quanerex.android.security.security_preferences.domain.usecase.devicescore.DeviceScoreUseCase

open class DeviceScoreProvider : ScreenLockLauncher() {
    /**
     * Must be assigned before deviceScoreUseCase is read; otherwise the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenLockManager: ScreenLockManager

    // Built on each access; null while the manager has no remote config
    val deviceScoreUseCase: DeviceScoreUseCase?
        get() = screenLockManager.remoteConfig?.let {
            val deviceScoreRepository = RemoteConfigRepository(it)
            DeviceScoreUseCase(deviceScoreRepository)
        }
}
