/*
 * Parcelable onboarding bullet with its text, font properties and icon string. The padding flag is
 * nullable and defaults to false, and the accessibility data is nullable and defaults to null.
 */
package com.quanerex.android.credits.expressmoney.model.entities

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.FontModel
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
internal data class OnboardingBullet(
    val text: String,
    val fontProperties: FontModel,
    val iconBullet: String,
    val withPadding: Boolean? = false,
    val accessibilityData: AccessibilityData? = null
) : Parcelable
