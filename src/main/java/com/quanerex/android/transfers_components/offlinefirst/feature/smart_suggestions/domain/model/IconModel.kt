/*
 * Describes an icon by two optional strings, a type and a value; either one may be null.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
data class IconModel(
    val type: String?,
    val value: String?,
) : Serializable
