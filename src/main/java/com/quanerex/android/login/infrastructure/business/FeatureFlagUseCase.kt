/*
 * Carries a LoginFeatureFlagHelper, built fresh by default and replaceable through the
 * constructor.
 */
package com.quanerex.android.login.infrastructure.business

import com.quanerex.android.login.featureflag.domain.LoginFeatureFlagHelper

internal class FeatureFlagUseCase(
    internal val featureFlagChecker: LoginFeatureFlagHelper = LoginFeatureFlagHelper(),
)
