/*
 * Binds ItemData into a text row where part of the title is a link. The link range runs from the
 * first occurrence of linkNumber in the title to the end of the title. Tapping the link calls
 * performClick on the text view, so the whole text and its link go through one click listener that
 * forwards the first action to viewAction.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.p0
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLink
import com.quanerex.android.andesui.message.bodylinks.BodyLinkRange
import com.quanerex.android.da_management.commons.entities.ui.ItemData
import com.quanerex.android.da_management.commons.entities.ui.UiAction
import com.quanerex.android.da_management.databinding.TextLinkItemBinding
import com.mercadopago.android.digital_accounts_components.utils.setSafeText

class TextLinkItemViewHolder(private val rootView: View, private val viewAction: (UiAction) -> Unit) :
    BaseItemViewHolder(rootView) {
    private val binding: TextLinkItemBinding by lazy { TextLinkItemBinding.bind(rootView) }

    override fun bind(data: ItemData) {
        data.icon?.let { p0.n(binding.daTextLinkItemIcon, it) }

        data.title?.let { title ->

            val start = title.indexOf(data.linkNumber.toString())
            // Example: the title "Call 1234" with linkNumber 1234 gives start 5, so the range 5 to
            // 9 covers "1234". The link callback reuses the text view's click listener instead of
            // holding its own action.
            val bodyLink: AndesBodyLink = AndesBodyLink(
                listOf(
                    BodyLinkRange(
                        start,
                        title.length
                    )
                )
            ) { binding.text.performClick() }

            binding.text.setSafeText(title)
            binding.text.bodyLinks = bodyLink

            // The listener is set only when there is a first action; otherwise a tap on the link
            // runs performClick without any listener set by this bind.
            data.actions?.firstOrNull()?.let { action ->
                binding.text.setOnClickListener {
                    viewAction(action)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
