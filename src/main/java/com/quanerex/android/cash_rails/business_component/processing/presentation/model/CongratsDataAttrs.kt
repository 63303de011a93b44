/*
 * Carries a flat set of nullable string attributes (a header, two buttons each with a label,
 * deeplink and action type, and title, number, movement, image and detail texts) with no parsing
 * or validation, so every consumer must handle any field being null.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CongratsDataAttrs(
    val headerTitle: String?,
    val primaryButtonLabel: String?,
    val secondaryButtonLabel: String?,
    val primaryButtonDeeplink: String?,
    val secondaryButtonDeeplink: String?,
    val primaryButtonActionType: String?,
    val secondaryButtonActionType: String?,
    val description: String?,
    val title: String?,
    val number: String?,
    val numberSubtitle: String?,
    val numberDescription: String?,
    val movement: String?,
    val movementDescription: String?,
    val icon: String?,
    val illustration: String?,
    val detailCost: String?,
    val detailTransaction: String?
)
