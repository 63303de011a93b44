/*
 * A vertical LinearLayout that inflates a list layout and keeps only its container. setItems
 * appends a small, simple AndesList whose delegate serves the given items and click callback.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.databinding.AndesListViewBinding
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.ItemChooserListDTO

internal class ItemChooserView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Only the container view is stored; the binding itself is discarded after bind.
     */
    val container: LinearLayout = AndesListViewBinding.bind(
        LayoutInflater
            .from(context)
            .inflate(LayoutIds.billpayments_andes_list_view, this, false)
            .also { addView(it) }
    ).container

    init {
        orientation = VERTICAL
    }

    fun setItems(items: List<ItemChooserListDTO>?, onItemClick: (Int, List<ItemChooserListDTO>) -> Unit) {
        // Null or empty items add nothing. Each call with items appends another list below the
        // earlier ones, because the container is never cleared.
        if (items != null && items.isNotEmpty()) {

            val lista = AndesList(context, AndesListViewItemSize.SMALL, AndesListType.SIMPLE).apply {
                delegate = AndesListDelegate(this@ItemChooserView, items, onItemClick)
            }

            container.addView(lista)
        }
    }
}
