package com.mercadopago.android.cardslist.list.core.domain

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * One row of an options sheet: [type] picks the row's view, [content] holds the row's fields as
 * the server sent them.
 */
@Model
class SheetBodyModel(
    val type: String,
    val content: HashMap<String, Any>
)
