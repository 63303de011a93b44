/*
 * The top-level suggestions result; it holds an optional item, and when omitted, isOffline
 * defaults to false and expirationTime to null.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
data class SmartSuggestionsModel(
    val suggestions: SmartSuggestionsItemModel?,
    val isOffline: Boolean = false,
    val expirationTime: Int? = null
) : Serializable
