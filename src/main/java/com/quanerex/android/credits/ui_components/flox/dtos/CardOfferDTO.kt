/*
 * Serializable model for a card offer's content: subtitle is the only required field, and every
 * other field is nullable and defaults to null, so absent data stays null.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ExpenseControlStateModel
import java.io.Serializable

@Model
data class CardOfferDTO(
    var amount: TextDTO? = null,
    var button: ButtonDTO? = null,
    var image: String? = null,
    var subtitle: TextDTO,
    var state: ExpenseControlStateModel? = null,
    var title: TextDTO? = null,
    var withPadding: Boolean? = null,
    var backgroundColor: String? = null,
    var subtitleSpacing: String? = null,
    var amountSpacing: String? = null
) : Serializable
