/*
 * Holds a feature flag helper, a ScreenLockUseCase and dispatcher defaults, each defaulting to a
 * new instance so that callers can inject replacements, and defines no behaviour of its own.
 */
package com.quanerex.android.login.screenlock.domain.usecase

import com.quanerex.android.login.dispatcher.domain.DispatcherDefaults
import com.quanerex.android.login.featureflag.domain.LoginFeatureFlagHelper

class ChallengeDeclineUseCase(private val featureFlagChecker: LoginFeatureFlagHelper = LoginFeatureFlagHelper(),
                              private val challengeAnswerForDeclineUseCase: ScreenLockUseCase = ScreenLockUseCase(),
                              private val loginDispatcher: DispatcherDefaults = DispatcherDefaults()) {

    companion object {}
}
