/*
 * Immutable, Java-serializable data for an empty movements list: a required title and description,
 * plus an optional button and background color.
 */
package com.quanerex.android.credit_card.statements.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO

import java.io.Serializable

@Model
data class MovementsEmptyStateModel(
    val title: String,
    val description: String,
    val button: ButtonDTO? = null,
    val backgroundColor: String? = null
) : Serializable
