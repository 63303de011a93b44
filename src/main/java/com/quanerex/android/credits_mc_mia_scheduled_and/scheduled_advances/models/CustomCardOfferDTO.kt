/*
 * Holds the serializable data for a custom offer card: title, subtitle and amount texts, buttons,
 * image and background strings, a padding flag and an expense-control state. Every field is
 * mutable and nullable and defaults to null.
 */
package com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.models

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
) : Serializable {
    /**
     * Prints all eight fields, nulls included.
     */
    override fun toString(): String {
        return "CustomCardOfferDTO(amount=$amount, buttons=$buttons, image=$image, subtitle=$subtitle, state=$state, title=$title, withPadding=$withPadding, backgroundColor=$backgroundColor)"
    }
}
