/*
 * Binds ItemData into a single subtitle text row. Margins are applied to the root on every bind.
 * Text, size, alignment and colour are applied only when a title is present.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.graphics.Color
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.o0
import com.quanerex.android.da_management.commons.entities.ui.ItemData
import com.quanerex.android.da_management.databinding.SubtitleItemBinding
import com.mercadopago.android.digital_accounts_components.utils.setSafeText

class SubTitleItemViewHolder(private val rootView: View) :
    BaseItemViewHolder(rootView) {
    private val binding: SubtitleItemBinding by lazy { SubtitleItemBinding.bind(rootView) }

    override fun bind(data: ItemData) {
        with(binding) {
            o0.t(root, data.margins)

            data.title?.let {
                daSubtitleItem.setSafeText(it)
                o0.A(daSubtitleItem, data.style?.textSize?.getDimenRes())
                o0.z(daSubtitleItem, data.style?.alignment?.getTextAlign())
                // The colour is a string such as "#RRGGBB"; Color.parseColor throws
                // IllegalArgumentException for a value it can't parse. A null colour keeps the
                // current text colour.
                data.style?.color?.let { binding.daSubtitleItem.setTextColor(Color.parseColor(it)) }
            }
        }
    }
}
