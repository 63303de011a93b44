package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Expense control state model.
 *
 */
@Model
data class ExpenseControlStateModel(
    val text: TextModel,
    val iconPill: AndesBadgeIconPillModel?
) : Serializable
