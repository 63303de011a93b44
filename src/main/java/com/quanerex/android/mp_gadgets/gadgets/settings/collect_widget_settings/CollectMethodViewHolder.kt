/*
 * Holds the views of one collect-method row, looked up once by id when the holder is built,
 * together with the selection callback that the adapter's click handler calls.
 */
package com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.mp_gadgets.gadgets.Ids
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model.CollectMethod

internal class CollectMethodViewHolder(
    itemView: View,
    val onClickListener: (CollectMethod) -> Unit
) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * These lookups run as property initializers, so the row layout must contain all four ids or
     * construction throws on a null view.
     */
    val container: ConstraintLayout = itemView.findViewById(Ids.collect_method_constraintLayout)
    val icon: ImageView = itemView.findViewById(Ids.collect_method_imageView)
    val selectedIcon: ImageView = itemView.findViewById(Ids.collect_method_selected_imageView)
    val title: TextView = itemView.findViewById(Ids.collect_method_title_TextView)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
