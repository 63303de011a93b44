/*
 * Supplies image views for a row of progress dots from a dot count and a selected index that are
 * fixed at construction. Each position gets a new ImageView. The selected position gets the big
 * dimension and the primary drawable, and every other position gets the small dimension and the
 * secondary drawable. Nothing is recycled and no data changes are signalled, so
 * DotProgressIndicator builds a fresh adapter whenever the count or the selection changes.
 */
package com.mercadopago.android.digital_accounts_components.dot_progress_indicator

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.Adapter
import android.widget.FrameLayout
import android.widget.ImageView
import com.mercadopago.android.digital_accounts_components.DimenResources
import com.mercadopago.android.digital_accounts_components.DrawableResources

internal class DotAdapter(
    private val context: Context,
    private val count: Int,
    private val selectedDot: Int,
) : Adapter {

    /**
     * Observers are ignored because count and selectedDot never change after construction; the
     * owner swaps in a new adapter instead.
     */
    override fun registerDataSetObserver(observer: DataSetObserver?) {}

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {}

    override fun getCount(): Int { return count }

    override fun getItem(position: Int): Any { return position }

    override fun getItemId(position: Int): Long { return position.toLong() }

    override fun hasStableIds(): Boolean { return true }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val imageView = ImageView(context)

        val size = when {
            position == selectedDot -> imageView.context.resources.getDimensionPixelOffset(
                DimenResources.dot_big
            )
            else -> imageView.context.resources.getDimensionPixelOffset(DimenResources.dot_small)
        }
        when {
            position == selectedDot -> imageView.setImageResource(
                DrawableResources.da_components_dot_shape_primary
            )
            else -> imageView.setImageResource(DrawableResources.da_components_dot_shape_secondary)
        }
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Width is 1.7 times the height, truncated; for example, a 10px dimension gives a 17x10
        // view, with the drawable fit-centered inside it.
        imageView.layoutParams = FrameLayout.LayoutParams((size * 1.7).toInt(), size)
        return imageView
    }

    override fun getViewTypeCount(): Int { return count }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun isEmpty(): Boolean { return !(count > 0) }
}
