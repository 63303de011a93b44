package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.movements_section

import android.widget.TextView
import com.mercadopago.android.moneyout.commons.utils.resolve

// Shows the text configured for the movement's type.
suspend fun bindMovementText(view: TextView, item: MovementItem, texts: Map<String, String>) {
    // For example, type "fee" gives "transfer_ryc_movement_fee", resolved against texts.
    val key = "transfer_ryc_movement_${item.type}"

    view.text = resolve(key, texts)
}
