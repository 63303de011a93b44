package com.quanerex.android.security.security_preferences.domain.usecase.dynvpstrategies

import com.quanerex.android.security.security_preferences.FingerprintPreferences
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.ScreenLockManagerHandoff
import com.quanerex.android.security.security_preferences.service.dynvpstrategies.DynVpStrategyService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Daily refresh of the dynamic value-prop strategies, run in the caller's scope.
 *
 * The remote client (RemoteConfigProvider) declares no endpoint, so there is no strategy source to
 * read: execute() records, for the current user, the time of the check
 * ("user.dynamic.vp.lastCheck.{0}"), which the lifecycle callback reads to run it at most once a day.
 */
class DynVpStrategyUseCaseImpl(
    val coroutineScope: CoroutineScope,
    dynVpStrategyService: DynVpStrategyService,
    val screenLockManager: ScreenLockManager?,
) : DynVpStrategyUseCase {

    val service: DynVpStrategyService = dynVpStrategyService

    fun execute() {
        coroutineScope.launch(Dispatchers.IO) {
            ScreenLockManagerHandoff.currentUserId()?.let {
                FingerprintPreferences.INSTANCE.putLongValue(
                    System.currentTimeMillis(),
                    "user.dynamic.vp.lastCheck.{0}",
                    it,
                )
            }
        }
    }
}
