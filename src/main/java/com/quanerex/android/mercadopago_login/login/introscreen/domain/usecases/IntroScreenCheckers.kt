/*
 * Keeps two privacy-policy use cases together as public, read-only properties.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase.CheckPrivacyPolicyUseCase
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase.PrivacyPolicyUseCaseDefaults

/**
 * The defaults type backs featureFlagChecker, and the check use case backs authorizationChecker.
 */
class IntroScreenCheckers(
    val featureFlagChecker: PrivacyPolicyUseCaseDefaults,
    val authorizationChecker: CheckPrivacyPolicyUseCase,
)
