/*
 * A @Model-annotated sheet that pairs a TextModel label with a mutable ArrayList of SheetBodyModel
 * entries in their given order.
 */
package com.mercadopago.android.cardslist.list.core.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.commons.core.utils.text.domain.TextModel

@Model
class SheetModel(
    val label: TextModel,
    val body: ArrayList<SheetBodyModel>
)
