/*
 * Holds the serializable content of an offer card: a required subtitle, optional title, amount,
 * button, image and state, plus styling strings.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ExpenseControlStateModel
import java.io.Serializable

/**
 * All properties are var, so an instance can be changed in place; subtitle is the only one without
 * a default.
 */
@Model
data class OfferCardDTO(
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
