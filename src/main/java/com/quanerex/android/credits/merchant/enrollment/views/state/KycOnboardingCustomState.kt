/*
 * Bundles a custom KYC onboarding screen: image, two texts, icon-led bullets, a privacy link with
 * its action, and a main button with its action.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.fluxclient.model.entities.Action

/**
 * Only the button hierarchy and close icon may be null; every other field is required.
 */
data class KycOnboardingCustomState(
    val image: String,
    val primaryText: TextModel,
    val secondaryText: TextModel,
    val bulletsIcon: String,
    val bullets: List<TextModel>,
    val privacyLinkIcon: String,
    val privacyLinkText: TextModel,
    val privacyLinkAction: Action,
    val mainButtonText: String,
    val mainButtonHierarchy: String?,
    val mainAction: Action,
    val iconClose: String?
)
