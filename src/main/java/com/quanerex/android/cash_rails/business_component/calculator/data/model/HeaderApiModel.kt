/*
 * Serialized header; HeaderMapper derives both style and elevation from color, treating "white" or
 * empty like absent.
 */
package com.quanerex.android.cash_rails.business_component.calculator.data.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HeaderApiModel(
    val title: String?,
    val color: String?,
    val button: HeaderButtonApiModel?,
)
