/*
 * Renders one ItemData into a card-shaped list row whose view binding is created lazily on first
 * use. bind casts the payload, applies dimensions and card style, then fills the title and
 * description, an optional badge header, an optional tooltip icon and the first action. Each part
 * is set only when its source value is non-null. Tooltip taps are reported through the viewAction
 * callback as ItemAction.Tooltip, while the first action's tap is handled by a
 * DispatchingClickListener built from this holder and the deeplink.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.graphics.Color
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.I2
import androidx.core.view.isVisible
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.DispatchingClickListener
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.ItemData
import com.quanerex.android.da_management.commons.utils.loadImage
import com.quanerex.android.da_management.commons.utils.loadImageWithVisibility
import com.quanerex.android.da_management.databinding.CardLimitShiftItemBinding
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen

class CardShiftViewHolder(val rootView: View, val viewAction: (ItemAction) -> Unit) : BaseItemViewHolder(rootView) {

    /**
     * Lazy, so the binding is created from rootView once, on the first read of viewBinding.
     */
    val binding: Lazy<CardLimitShiftItemBinding> = lazy { CardLimitShiftItemBinding.bind(rootView) }

    val viewBinding: CardLimitShiftItemBinding
        get() = binding.value

    override fun bind(data: Any) {
        // Throws ClassCastException for any payload that is not an ItemData.
        val item = data as ItemData

        with(viewBinding) {
            I2.a(root, item.dimensions)
            item.styles?.cardStyle?.let {
                card.setStyle(it)
            }

            // The title text size is applied only when a title is present; the description below
            // follows the same rule.
            item.title?.let {
                cardShiftItemValue.setTextOrHide(it)
                setTextSizeDimen(cardShiftItemValue, item.styles?.titleSize?.dimenRes)
            }

            item.description?.let {
                cardShiftItemRemainingValue.setTextOrHide(it)
                setTextSizeDimen(cardShiftItemRemainingValue, item.styles?.descriptionSize?.dimenRes)
            }

            item.badgeInfo?.let { badgeInfo ->
                cardShiftItemHeader.isVisible = true
                cardShiftItemHeaderIcon.loadImageWithVisibility(badgeInfo.icon)
                // Color.parseColor throws IllegalArgumentException for an unparseable string, so
                // titleColor and badgeColor must be valid colour strings such as "#FF0000";
                // titleColor tints both the icon and the header text.
                cardShiftItemHeaderIcon.setColorFilter(Color.parseColor(badgeInfo.titleColor))
                cardShiftItemHeaderText.setTextOrHide(badgeInfo.title)
                cardShiftItemHeaderText.setTextColor(Color.parseColor(badgeInfo.titleColor))

                val bgColor = Color.parseColor(badgeInfo.badgeColor)
                cardShiftItemHeader.setCardBackgroundColor(bgColor)
            }

            item.tooltipInfo?.let {
                // The tooltip icon appears only when a description exists; the click builds a
                // TooltipItem from the row's tracks and title plus the description captured at
                // bind time.
                it.description?.let { description ->
                    cardShiftItemTooltip.isVisible = true
                    cardShiftItemTooltip.loadImage(it.icon)
                    cardShiftItemTooltip.setOnClickListener {
                        viewAction.invoke(
                            ItemAction.Tooltip(
                                TooltipItem(
                                    tracks = item.tracks,
                                    header = item.title,
                                    body = description,
                                )
                            )
                        )
                    }
                }
            }

            // Only the first action is used, and it must be an ItemAction.Deeplink or the cast
            // throws.
            item.actions?.firstOrNull()?.let {
                val deeplink = it as ItemAction.Deeplink
                // An empty link such as "" selects the disabled variant, which shows the same icon
                // and title but gets no click listener.
                val isActiveAction = deeplink.link.isNotEmpty()

                // action content
                val title = deeplink.title
                val icon = deeplink.icon
                if (isActiveAction) {
                    cardShiftActionContent.isVisible = true
                    cardShiftItemActionIcon.loadImage(icon)
                    cardShiftItemActionTitle.setTextOrHide(title)
                    cardShiftActionContent.setOnClickListener(
                        DispatchingClickListener(this@CardShiftViewHolder, deeplink, 26),
                    )
                } else {
                    cardShiftDisabledActionContent.isVisible = true
                    cardShiftItemDisabledActionIcon.loadImage(icon)
                    cardShiftItemDisabledActionTitle.setTextOrHide(title)
                }
            }
        }
    }
}
