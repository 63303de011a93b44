/*
 * Holds the display data for one option row in the sheet options list: a required title, plus an
 * optional subtitle, image string and action.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.adapters.viewholders.optionrow.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.commons.core.utils.text.domain.TextModel
import com.mercadopago.android.cardslist.list.core.domain.ActionModel

@Model
class OptionRowModel(
    val title: TextModel,
    val subtitle: TextModel?,
    val image: String?,
    val action: ActionModel?
)
