/*
 * Pairs a step's StepActionType with an optional customText string resource, which is null unless
 * given.
 */
package com.quanerex.android.instore.ownboardingscanner.model

import androidx.annotation.StringRes
import com.quanerex.android.instore.core.ui.contextualhelp.StepActionType

data class StepAction(
    @StringRes val customText: Int? = null,
    val type: StepActionType,
)
