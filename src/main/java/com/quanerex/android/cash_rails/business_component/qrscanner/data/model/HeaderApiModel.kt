/*
 * Header block of the scanner response: an optional title and an optional help entry.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.data.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HeaderApiModel(
    val title: String?,
    val help: HelpApiModel?
)
