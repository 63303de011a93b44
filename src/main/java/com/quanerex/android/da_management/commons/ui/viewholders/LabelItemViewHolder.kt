/*
 * Binds an ItemData to a label row: the item's text goes into the title view, whose text size is
 * then set from the item's style, and the item's first action, if it has one, handles clicks on
 * the action area.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.o0
import com.quanerex.android.da_management.commons.entities.ui.ItemData
import com.quanerex.android.da_management.commons.entities.ui.ItemUiAction
import com.quanerex.android.da_management.databinding.LabelItemBinding
import com.mercadopago.android.digital_accounts_components.utils.setTextOrGone

class LabelItemViewHolder(
    view: View,
    private val viewAction: (ItemUiAction) -> Unit,
) : BaseItemViewHolder(view) {

    private val binding by lazy { LabelItemBinding.bind(view) }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun bind(data: Any) {
        with(data as ItemData) {

            // With null text the title is left untouched, including its size. The size call
            // receives null when no style or text size is set.
            text?.let {
                binding.daItemEditAmountAction.also { title ->
                    title.setTextOrGone(it)
                    o0.A(title, style?.textSize?.dimenRes)
                }
            }
            actions?.firstOrNull()?.let { action ->
                binding.actionArea.setOnClickListener(ClickListener(this@LabelItemViewHolder, action, 5))
            }
        }
    }
}
