package com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents the restyle card reference model.
 */
@Keep
@Model
data class CardReferenceApiModel(
    val title: TextApiModel?,
    val cardNumber: TextApiModel?,
    val cardBrandIcon: String?,
    val visibilityButton: VisibilityButtonApiModel?,
    val copyButton: CopyButtonApiModel?,
    val maskedPan: String? = null,
    val reauthOperationId: String? = null
)
