/*
 * Flat result that CongratsDataMapper builds by position, so parameter order is part of its
 * contract: reordering fields would silently swap values. Every field is nullable, but the six
 * translation-backed fields, title through movementDescription, get an empty string instead of
 * null.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CongratsDataDomain(
    val headerTitle: String?,
    val primaryButtonLabel: String?,
    val secondaryButtonLabel: String?,
    val primaryButtonDeeplink: String?,
    val secondaryButtonDeeplink: String?,
    val primaryButtonActionType: String?,
    val secondaryButtonActionType: String?,
    val description: String?,
    val title: String?,
    val subtitle: String?,
    val number: String?,
    val numberDescription: String?,
    val movement: String?,
    val movementDescription: String?,
    val icon: String?,
    val illustration: String?,
    val detailCost: String?,
    val detailTransaction: String?
)
