/*
 * Bundles a button model with a context, an enabled flag and a click callback.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet

import android.content.Context

class OnboardingSheetButtonBinding(
    val context: Context,
    val button: OnboardingSheetButtonModel,
    val enabled: Boolean,
    val onClick: () -> Unit
) {
    companion object
}
