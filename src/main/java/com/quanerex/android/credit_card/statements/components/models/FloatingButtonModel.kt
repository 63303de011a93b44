/*
 * Carries a floating button's text, optional icon name and optional minimum item count as one
 * serializable value.
 */
package com.quanerex.android.credit_card.statements.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.annotations.ExcludedFromCoverageGenerated
import java.io.Serializable

/**
 * Both optional fields default to null, so a button can be built from its text alone.
 */
@Model
@ExcludedFromCoverageGenerated
data class FloatingButtonModel(
    val text: String,
    val iconName: String? = null,
    val minItemsForVisibility: Int? = null
) : Serializable
