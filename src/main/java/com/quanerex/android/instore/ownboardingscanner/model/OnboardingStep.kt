/*
 * Describes one onboarding screen: its id, title and description string resources, its action, and
 * an optional image and bottom section.
 */
package com.quanerex.android.instore.ownboardingscanner.model

import androidx.annotation.StringRes

data class OnboardingStep(
    val id: String,
    val imageResourceName: String? = null,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val action: StepAction,
    val bottomSection: BottomSection? = null,
)
