/*
 * Turns a separator component into a plain view whose height and background come from its styles;
 * no events or child components are handled. When a style field is missing, the view keeps its
 * previous height or background.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.StyleUtils2

class SeparatorViewHolder(
    itemView: View, actionsInterface: ScreenActions
) : BaseViewHolder2(itemView, actionsInterface) {

    override fun bind(row: Any, onRemoveRow: ProgressIndicatorAction) {
        val component = row as Component
        component.styles?.let {
            it.size?.let { size ->
                itemView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StyleUtils2.getDimensionPixelSizeFromDp(size.dpValue, itemView.context))
            }
            it.background?.let { background ->
                itemView.setBackgroundResource(background.colorResId)
            }
        }
    }
}
