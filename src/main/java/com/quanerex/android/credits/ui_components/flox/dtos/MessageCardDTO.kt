/*
 * Serializable message card data. The thumbnail icon and the rightIcon string are required; text,
 * action label, event and both accessibility entries are optional and default to null.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * No conversion method is shown, so the event stays a raw FloxEvent for other code to perform.
 */
@Model
data class MessageCardDTO(
    val message: String? = null,
    val icon: AndesThumbnailModel,
    val actionLabel: String? = null,
    val rightIcon: String,
    val event: FloxEvent<*>? = null,
    val messageAccessibilityData: AccessibilityData? = null,
    val actionAccessibilityData: AccessibilityData? = null,
) : Serializable
