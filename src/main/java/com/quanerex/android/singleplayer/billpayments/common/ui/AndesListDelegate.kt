/*
 * Feeds a list of chooser items to an AndesList. The row count comes from the item list, and each
 * row is built by inflating a custom layout and filling it from the item at that position. Clicks
 * are forwarded with the position and the whole list.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.AndesListViewItem
import com.quanerex.android.andesui.list.AndesListViewItemSimple
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.singleplayer.billpayments.common.extensions.setPaddings
import com.quanerex.android.singleplayer.billpayments.common.utils.bindText
import com.quanerex.android.singleplayer.billpayments.databinding.CustomItemAndesListBinding
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.ItemChooserListDTO
import com.mercadopago.android.px.core.presentation.extensions.visible

/**
 * getDataSetSize and bind both read this same list, so every position the AndesList asks for must
 * be below items.size.
 */
internal class AndesListDelegate(
    private val parentView: ItemChooserView,
    private val items: List<ItemChooserListDTO>,
    private val onItemClick: (Int, List<ItemChooserListDTO>) -> Unit
) : com.quanerex.android.andesui.list.utils.AndesListDelegate {

    override fun getDataSetSize(andesList: AndesList) = items.size

    override fun onItemClick(andesList: AndesList, position: Int) {
        // This two-argument call resolves to the constructor's function property, not to this
        // override, so it does not recurse. The caller receives the full list so it can look up
        // the tapped item.
        onItemClick(position, items)
    }

    override fun bind(andesList: AndesList, view: View, position: Int): AndesListViewItem {
        return parentView.run {
            // A fresh binding is inflated without a parent on every bind call, so no row view is
            // reused.
            CustomItemAndesListBinding
                .inflate(LayoutInflater.from(parentView.context))
        }
            .run {

                name.bindText(items[position].title)

                description.bindText(items[position].description)

                value.bindText(items[position].amount)

                // Only items with an image show the image view. For items without one, setPaddings
                // is called on the value text instead.
                val itemImage = items[position].image
                if (itemImage != null) {
                    image.visible()
                    loadImageInto(itemImage, image)
                } else {
                    value.setPaddings()
                }

                // The row shows the inflated view in place of its own texts.
                AndesListViewItemSimple(
                    parentView.context,
                    "",
                    size = AndesListViewItemSize.SMALL,
                    customCenter = root
                )
            }
    }
}
