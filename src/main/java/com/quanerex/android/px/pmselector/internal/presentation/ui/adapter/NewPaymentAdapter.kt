/*
 * Binds each Item into a row showing a title, stacked subtitles, an icon loaded from a URL with a
 * placeholder fallback, and a round icon background. onCreateViewHolder inflates one row layout
 * into a NewPaymentViewHolder, and onBindViewHolder fills that holder from the item at the
 * position. The whole row is made clickable and reports its item to the ItemListener. No selection
 * state is kept, so each bind depends only on its own item.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.px.pmselector.DrawableIds
import com.quanerex.android.px.pmselector.LayoutIds
import com.quanerex.android.px.pmselector.internal.extension.ImageViewBinder
import com.quanerex.android.px.pmselector.internal.extension.TextViewBinder
import com.quanerex.android.px.pmselector.internal.model.Item
import com.quanerex.android.px.pmselector.internal.presentation.ui.ItemListener
import com.quanerex.android.px.pmselector.internal.util.ImageResources

internal class NewPaymentAdapter(private val items: List<Item>, private val listener: ItemListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NewPaymentViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(LayoutIds.content_new_payment_item, parent, false)
    )

    override fun getItemCount() = items.size

    /**
     * The cast expects every holder to come from onCreateViewHolder here; a holder of any other
     * class would throw ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) = with(viewHolder as NewPaymentViewHolder) {

        val item = items[position]

        val onItemClicked = { listener.onItemSelected(item) }

        TextViewBinder.bindText(title, item.displayInfo.title)
        // A new TextItemAdapter is set on each bind, so a recycled row drops the subtitles of the
        // item it showed before.
        subtitles.adapter = TextItemAdapter(itemView.context, item.displayInfo.subtitles)

        ImageViewBinder.loadImageOrFallback(
            methodIcon,
            ImageResources.placeholderImage,
            item.displayInfo.icon.imageUrl)

        val backgroundColor = item.displayInfo.icon.backgroundColor
        val borderColor = item.displayInfo.icon.borderColor

        val shapeId = DrawableIds.px_pmselector_ring_shape

        // Custom colors get a circular drawable; otherwise the default ring shape is used
        if (!backgroundColor.isNullOrEmpty() || !borderColor.isNullOrEmpty()) {
            val mDrawable = GradientDrawable()
            // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a color name, and
            // throws IllegalArgumentException for anything else.
            backgroundColor?.let { mDrawable.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_ATOP) }
            // The stroke width is 1 pixel, not 1 dp.
            borderColor?.let { mDrawable.setStroke(1, Color.parseColor(it)) }
            mDrawable.shape = GradientDrawable.OVAL
            iconBackground.background = mDrawable
        } else {
            iconBackground.setBackgroundResource(shapeId)
        }

        // The listener is replaced on every bind, so a recycled view reports the item currently
        // bound to it.
        itemView.setOnClickListener { onItemClicked() }
    }
}
