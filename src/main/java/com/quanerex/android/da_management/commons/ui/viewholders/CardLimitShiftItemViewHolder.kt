/*
 * Binds a limit-shift card from an ItemData, applying each optional part only when its data is
 * present: card style, the value and remaining value with their text sizes, a colored header, a
 * tooltip and the first action. A click on the tooltip or on an enabled action goes to an indexed
 * click listener that also receives this holder and the related data.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.graphics.Color
import android.view.View
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.credits.merchant.enrollment.views.IndexedViewClickListener
import com.quanerex.android.credits.merchant.enrollment.views.builders.IndexedClickListener
import com.quanerex.android.da_management.commons.entities.ui.ActionButtonData
import com.quanerex.android.da_management.commons.entities.ui.ItemData
import com.quanerex.android.da_management.commons.entities.ui.UiAction
import com.quanerex.android.da_management.databinding.CardLimitShiftItemBinding
import com.mercadopago.android.digital_accounts_components.utils.bindText

internal class CardLimitShiftItemViewHolder(val view: View, val viewAction: (UiAction) -> Unit) :
    BaseItemViewHolder(view) {

    val binding by lazy { CardLimitShiftItemBinding.bind(view) }

    override fun bindData(item: Any) {
        val itemData = item as ItemData
        binding.root.t(itemData.visibility)

        itemData.styleConfig?.style?.let { style ->
            binding.cardShiftItemCard.setStyle(style)
        }

        itemData.title?.let { title ->
            binding.cardShiftItemValue.bindText(title)
            // The value and the remaining value take their sizes from different styleConfig
            // fields, valueTextSize and textSize.
            binding.cardShiftItemValue.A(itemData.styleConfig?.valueTextSize?.dimenRes)
        }

        itemData.remainingValue?.let { remainingValue ->
            binding.cardShiftItemRemainingValue.bindText(remainingValue)
            binding.cardShiftItemRemainingValue.A(itemData.styleConfig?.textSize?.dimenRes)
        }

        itemData.header?.let { header ->
            binding.cardShiftItemHeader.show()
            binding.cardShiftItemHeaderIcon.u(header.icon)
            // One color string tints both the icon and the text, and a separate one fills the
            // header background; Color.parseColor throws IllegalArgumentException for a string it
            // cannot parse.
            binding.cardShiftItemHeaderIcon.setColorFilter(Color.parseColor(header.color))
            binding.cardShiftItemHeaderText.bindText(header.text)
            binding.cardShiftItemHeaderText.setTextColor(Color.parseColor(header.color))
            binding.cardShiftItemHeader.setCardBackgroundColor(Color.parseColor(header.backgroundColor))
        }

        itemData.tooltip?.let { tooltipData ->
            tooltipData.text?.let { text ->
                binding.cardShiftItemTooltip.show()
                binding.cardShiftItemTooltip.n(tooltipData.icon)
                binding.cardShiftItemTooltip.setOnClickListener(IndexedClickListener(5, this, itemData, text))
            }
        }

        (itemData.actions?.firstOrNull() as ActionButtonData?)?.let { action ->
            if (action.deeplink.isNotEmpty()) {
                // A non-empty deeplink shows the clickable action row; an empty one shows the
                // separate disabled row with the same icon and title and no click listener.
                binding.cardShiftActionContent.show()
                binding.cardShiftItemActionIcon.n(action.icon)
                binding.cardShiftItemActionTitle.bindText(action.title)
                binding.cardShiftActionContent.setOnClickListener(IndexedViewClickListener(this, action, 29))
            } else {
                binding.cardShiftDisabledActionContent.show()
                binding.cardShiftItemDisabledActionIcon.n(action.icon)
                binding.cardShiftItemDisabledActionTitle.bindText(action.title)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
