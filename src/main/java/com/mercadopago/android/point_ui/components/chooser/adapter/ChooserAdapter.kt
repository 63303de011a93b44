/*
 * Shows a list of ChooserOption values as a grid of ChooserOptionView2 cells inside a ChooserView.
 * Binding puts the option into its cell, sets a ripple or transparent foreground, and wires clicks
 * to the listener with the option id. When a cell is attached, it is sized from the parent's size,
 * the column count and rowCount. It either gets smaller margins and image height, or a fixed cell
 * height.
 */
package com.mercadopago.android.point_ui.components.chooser.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.DrawableRes
import com.mercadopago.android.point_ui.components.chooser.ChooserListener
import com.mercadopago.android.point_ui.components.chooser.ChooserOption
import com.mercadopago.android.point_ui.components.chooser.ChooserOptionView2
import com.mercadopago.android.point_ui.components.chooser.ChooserView

internal class ChooserAdapter(private val columns : Int, private val isResizable : Boolean,
                              private val textAppearance: Int?, private val imgBottomMargin : Float?,
                              private val height: Int? = null, private val isExpress : Boolean = false)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position on every bind. This class never announces changes, so callers must notify
     * the adapter after editing the list.
     */
    val items = ArrayList<ChooserOption>()
    internal var listener : ChooserListener? = null

    /**
     * Computed as (size % columns + size) / columns. For example, 5 items in 2 columns gives (1 +
     * 5) / 2 = 3. When columns equals DEFAULT_COUNT the result is 0 and the division is skipped.
     */
    val rowCount get() = if (columns == DEFAULT_COUNT) DEFAULT_COUNT else (items.size % columns + items.size) / columns

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ChooserOptionViewHolder.
        val view = holder as ChooserOptionViewHolder
        val item = items[position]

        view.chooserOptionView.chooserOption = item

        // Both branches set the foreground, so a recycled cell never keeps the ripple from an
        // earlier enabled option.
        if (item.isEnabled) view.itemView.foreground = ContextCompat.getDrawable(view.itemView.context, DrawableRes.pointui_ripple)
        else view.itemView.foreground = ContextCompat.getDrawable(view.itemView.context, android.R.color.transparent)

        // The click listener is attached for disabled options too, but only if a listener is set
        // at bind time.
        listener?.let { chooserListener -> view.itemView.setOnClickListener { chooserListener.onItemSelected(item.id) } }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val chooserOptionView = ChooserOptionView2(parent.context, isExpress = isExpress)
        return ChooserOptionViewHolder(chooserOptionView)
    }

    // view adjustments
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val viewHolder = holder as ChooserOptionViewHolder

        // Zero rows becomes one, so the height division below never divides by zero.
        val rows = if(rowCount == 0) 1 else rowCount

        // The cell's parent must be a ChooserView. For example, a 600 by 400 px parent with 3 rows
        // and 2 columns gives 200 for both values, so the fixed-height branch runs.
        val reservedHeightForCard = (viewHolder.itemView.parent as ChooserView).height / rows
        val squareSize = (viewHolder.itemView.parent as ChooserView).width / columns

        val cardView = viewHolder.chooserOptionView

        // Shrinking only happens when a square cell would not fit its row. One or two rows use the
        // max margins and image height, three rows the medium image, and more rows the min values.
        if(reservedHeightForCard < squareSize && isResizable) {


            // auto adjust for margins
            val verticalMargin = if (rowCount == 1 || rowCount == 2) {
                dimensionFromResource(DimenRes.pointui_card_max_vertical_margin, viewHolder.itemView.context)
            } else {
                dimensionFromResource(DimenRes.pointui_card_min_vertical_margin, viewHolder.itemView.context)
            }

            val interMargin = if (rowCount == 1 || rowCount == 2) {
                dimensionFromResource(DimenRes.pointui_card_max_internal_margin, viewHolder.itemView.context)
            } else {
                dimensionFromResource(DimenRes.pointui_card_min_internal_margin, viewHolder.itemView.context)
            }

            val imageHeight = when (rowCount) {
                1, 2 -> {
                    dimensionFromResource(DimenRes.pointui_card_max_image_height, viewHolder.itemView.context)
                }
                3 -> {
                    dimensionFromResource(DimenRes.pointui_card_med_image_height, viewHolder.itemView.context)
                }
                else -> {
                    dimensionFromResource(DimenRes.pointui_card_min_image_height, viewHolder.itemView.context)
                }
            }

            // auto adjust image height - internal margin and inter card margin
            cardView.setVisualValues(verticalMargin, interMargin, imageHeight)
        } else {
            val squareHeight = height ?: squareSize
            // fixed height if one was given, otherwise a square cell sized by the column width
            viewHolder.itemView.layoutParams.apply {
                this.height = squareHeight
                viewHolder.itemView.layoutParams = this
            }
        }

        // specific attributes
        cardView.setupTextAppearance(textAppearance)
        cardView.setupImageMarginBottom(imgBottomMargin)
    }

    // utils
    companion object {
        const val DEFAULT_COUNT = 0
        /**
         * getDimension returns pixels as a float, and toInt drops the fraction.
         */
        fun dimensionFromResource(resource: Int, context: Context) = context.resources.getDimension(resource).toInt()
    }
}
