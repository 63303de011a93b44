/*
 * Carries the data of one admin offer card brick as a serializable model whose fields are all
 * nullable and default to null; the card builder reads every field, and only a missing subtitle
 * makes its bind throw.
 */
package com.quanerex.android.credits_mc_mia_admin_and.admin.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ExpenseControlStateModel
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO
import java.io.Serializable

@Model
data class CustomCardOfferDTO(
    var amount: TextDTO? = null,
    var buttons: List<ButtonDTO>? = null,
    var image: String? = null,
    var subtitle: TextDTO? = null,
    var state: ExpenseControlStateModel? = null,
    var title: TextDTO? = null,
    var withPadding: Boolean? = null,
    var backgroundColor: String? = null
): Serializable
