/*
 * Bundles the content of a KYC onboarding screen: image, texts, bullets, a privacy link and a main
 * button with its action.
 */
package com.quanerex.android.credits.expressmoney.views.state

import com.quanerex.android.credits.expressmoney.model.entities.OnboardingBullet
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.fluxclient.model.entities.Action

/**
 * Only mainButtonHierarchy and iconClose may be null, and equality compares all eleven fields.
 */
data class KycOnboardingCustomState(
    val image: String,
    val primaryText: TextModel,
    val secondaryText: TextModel,
    val bullets: List<OnboardingBullet>,
    val privacyLinkIcon: String,
    val privacyLinkText: TextModel,
    val privacyLinkAction: Action,
    val mainButtonText: String,
    val mainButtonHierarchy: String?,
    val mainAction: Action,
    val iconClose: String?
)
