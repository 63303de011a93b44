/*
 * Holds the action-type strings for the two buttons, which CongratsDataMapper copies into
 * primaryButtonActionType and secondaryButtonActionType.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ActionsTypeDomain(
    val primaryButtonLabel: String?,
    val secondaryButtonLabel: String?
)
