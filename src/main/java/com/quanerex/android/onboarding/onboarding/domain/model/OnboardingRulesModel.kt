/*
 * Holds the remote onboarding rules; the use case destructures them by position, so the
 * declaration order matters.
 */
package com.quanerex.android.onboarding.onboarding.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OnboardingRulesModel(
    val openOnboarding: Boolean?,
    private val expires: String?,
    val deepLink: String?,
    val expiresInMinutes: Int,
)
