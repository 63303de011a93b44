/*
 * Binds an Item2 as a text row whose title carries a link from the start of linkText to the end of
 * the title. Tapping the link range or the text view sends the item's first action through
 * viewAction. The icon is loaded only when one is present.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.message.bodylinks.a
import com.quanerex.android.da_management.commons.entities.ui.Item2
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.databinding.TextLinkItemBinding
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

internal class TextLinkViewHolder(
    view: View,
    private val viewAction: (ItemAction) -> Unit
) : BaseItemViewHolder(view) {

    override val rootView: View = view

    private val binding by lazy { TextLinkItemBinding.bind(itemView) }

    override fun bind(item: Any) {
        val textLinkItem = item as Item2

        textLinkItem.icon?.let { icon ->
            AndesMappingUtils.loadImage(binding.daTextLinkItemIcon, icon)
        }

        textLinkItem.title?.let { title ->
            val startIndex = title.indexOf(textLinkItem.linkText.toString())
            val endIndex = title.length
            val bodyLinks = AndesBodyLinks(
                listOf(a(startIndex, endIndex))
            ) { _ ->
                if (textLinkItem.actions?.isNotEmpty() == true) {
                    viewAction.invoke(textLinkItem.actions[DEFAULT_POSITION])
                }
            }
            ViewUtils.setTextOrHide(binding.textLinkItemText, title)
            binding.textLinkItemText.setBodyLinks(bodyLinks)

            // The text view listener is set only when at least one action exists, and it sends the
            // same first action as the link.
            textLinkItem.actions?.firstOrNull()?.let { action ->
                binding.textLinkItemText.setOnClickListener { viewAction.invoke(action) }
            }
        }
    }

    private companion object {
        private const val DEFAULT_POSITION = 0
    }
}
