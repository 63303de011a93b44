/*
 * Binds an Item as an amount row. The title and description go to two text views, each hidden when
 * absent. The first action, if there is one, becomes a button labelled with that action's title,
 * and clicking it forwards the action to viewAction.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.quanerex.android.da_management.commons.entities.ui.Item
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.databinding.CardAmountItemBinding
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class DeeplinkViewHolder(override val view: View, val viewAction: (ItemAction) -> Unit) :
    BaseItemViewHolder(view) {

    val lazyBinding = lazy { CardAmountItemBinding.bind(view) }

    override fun bind(data: Any) {
        val deeplinkItem = data as Item
        lazyBinding.value.apply {
            qrAmount.setTextOrHide(deeplinkItem.title)
            qrReason.setTextOrHide(deeplinkItem.description)
            deeplinkItem.actions
                ?.firstOrNull()
                ?.let { item ->
                    val deeplink = item as ItemAction.Deeplink
                    editAmountAction.text = deeplink.title
                    editAmountAction.setOnClickListener { viewAction.invoke(item) }
                }
        }
    }
}
