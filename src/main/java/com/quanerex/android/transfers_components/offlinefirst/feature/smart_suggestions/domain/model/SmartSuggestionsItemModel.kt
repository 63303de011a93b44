/*
 * Wraps a single required ComponentModel and links the SmartSuggestionsModel result to its
 * component.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
data class SmartSuggestionsItemModel(
    val component: ComponentModel,
) : Serializable
