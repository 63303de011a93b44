/*
 * Fills one account row from an AccountV2Attrs and decides whether the row can be tapped. bind
 * shows an optional badge, loads the bank icon either from its image source or by name, and sets
 * the bank texts. It then takes one of two branches: with a deeplink the row gets a click handler
 * that forwards that deeplink to the adapter's callback, and without one the texts and chevron are
 * tinted in disabled colours.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.adapter.viewholder

import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.mercadopago.android.moneyin.v2.AndesColorResources
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesBadgeColorApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.databinding.DomiAccountV2ItemBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.model.AccountV2Attrs

internal class AccountV2ViewHolder(
    private val context: Context,
    private val binding: DomiAccountV2ItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(attrs: AccountV2Attrs, onItemClickListener: (DeeplinkAttrs) -> Unit) {
        // The badge view is only touched when a badge exists, and its colour and pill hierarchy
        // are each set only when present, so a badge without them keeps whatever the view already
        // had.
        attrs.badge?.let { badge ->
            binding.newAccountBadge.apply {
                visibility = View.VISIBLE
                text = badge.text
                badge.color?.let { color ->
                    setColor(
                        when (color) {
                            AndesBadgeColorApiModel.NEUTRAL -> AndesBadgeColor.f.b
                            AndesBadgeColorApiModel.POSITIVE -> AndesBadgeColor.g.b
                            AndesBadgeColorApiModel.CAUTION -> AndesBadgeColor.a.b
                            AndesBadgeColorApiModel.NEGATIVE -> AndesBadgeColor.e.b
                            AndesBadgeColorApiModel.INVERTED -> AndesBadgeColor.d.b
                            else -> AndesBadgeColor.c.b
                        }
                    )
                }
                // The hierarchy is matched by its string form against the pill hierarchy constant
                // names, so valueOf throws IllegalArgumentException when no constant has that
                // name.
                badge.hierarchy?.let { hierarchy ->
                    setPillHierarchy(AndesBadgePillHierarchy.valueOf(hierarchy.toString()))
                }
            }
        }
        // A non-empty icon string is loaded as a circular image from that source, while a null or
        // empty one falls back to loading by the bankOdr name.
        if (!attrs.bankIcon.isNullOrEmpty()) {
            binding.bankIcon.setImageSource(attrs.bankIcon ?: "")
            binding.bankIcon.setCustomShape("circular")
            binding.bankIcon.loadImage()
        } else {
            ImageLoaderProvider.create().withName(attrs.bankOdr).into(binding.bankIcon)
        }
        binding.bankName.text = attrs.bankName
        binding.numberAccount.text = attrs.accountNumber
        binding.card.contentDescription = attrs.contentDescription
        binding.chevronRight.visibility = View.VISIBLE

        val deeplink = attrs.deeplink
        if (deeplink != null) {
            // The selectable background is resolved from the theme once per bind and applied to
            // the row when it is clicked, just before the deeplink goes to the callback.
            val outValue = TypedValue()
            context.theme
                .resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            binding.root.apply {
                setOnClickListener {
                    setBackgroundResource(outValue.resourceId)
                    onItemClickListener.invoke(deeplink)
                }
            }
            // Returning here keeps a tappable row out of the disabled styling below.
            return
        }
        // Items without a deeplink are shown as disabled
        val andesColorTextDisabled = AndesColorUtils.getColorFromAttr(
            context,
            AndesColorResources.andesColorTextDisabled
        )
        binding.bankName.setTextColor(AndesTextViewColor.c.b)
        binding.numberAccount.setTextColor(AndesTextViewColor.c.b)
        binding.chevronRight.setColorFilter(
            andesColorTextDisabled,
            PorterDuff.Mode.SRC_IN
        )
    }

    companion object {
        internal const val VIEW_TYPE = 0
    }
}
