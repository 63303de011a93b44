/*
 * Serializable disclaimer data in which every field is optional and defaults to null, so a model
 * with no arguments is valid.
 */
package com.quanerex.android.credit_card.upgrade.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData

import java.io.Serializable

@Model
data class DisclaimerModel(
    val backgroundColor: String? = null,
    val text: String? = null,
    val accessibilityData: AccessibilityData? = null,
    val alignment: String? = null
) : Serializable
