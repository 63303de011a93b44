/*
 * Binds an Item2 into a title row: the title and the description each get their text plus a size
 * from the item's styles, and a tooltip button, when present, reports an ItemAction of type
 * TOOLTIP to viewAction on click.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.I2
import com.quanerex.android.da_management.commons.entities.ui.Item2
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.databinding.TitleItemBinding
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen

internal class TitleItemViewHolder(
    view: View,
    private val viewAction: (ItemAction) -> Unit,
) : BaseItemViewHolder(view) {

    override val rootView: View = view

    private val binding by lazy { TitleItemBinding.bind(itemView) }

    override fun bind(item: Any) {
        val titleItem = item as Item2

        I2.a(binding.root, titleItem.dimensions)

        val itemStyle = titleItem.styles

        titleItem.title?.let { title ->
            ViewUtils.setTextOrHide(binding.daTitleItemTitle, title)
            setTextSizeDimen(binding.daTitleItemTitle, itemStyle?.titleSize?.dimenRes)
        }

        // As with the title, a null description skips both the text and the size, leaving the
        // previous bind's values in place.
        titleItem.description?.let { description ->
            ViewUtils.setTextOrHide(binding.daTitleItemDescription, description)
            setTextSizeDimen(
                binding.daTitleItemDescription,
                itemStyle?.descriptionSize?.dimenRes
            )
        }

        // The icon and click listener are set only when tooltipInfo and its description are both
        // non-null; the description is not shown here and only decides whether the button is set
        // up.
        titleItem.tooltipInfo?.let { tooltipInfo ->
            tooltipInfo.description?.let {
                AndesMappingUtils.loadImageWithVisibility(binding.daTitleItemTooltipButton, tooltipInfo.icon)
                binding.daTitleItemTooltipButton.setOnClickListener {
                    // Forwards the whole tooltipInfo object, not just its description, to the
                    // callback.
                    viewAction.invoke(
                        ItemAction(
                            type = ItemAction.Type.TOOLTIP,
                            tooltipInfo = tooltipInfo
                        )
                    )
                }
            }
        }

    }
}
