/*
 * Feeds a RecyclerView grid with one ChooserOptionView cell per ChooserOption and sizes each cell
 * once it is attached. Binding puts the option into its view, picks a ripple or transparent
 * foreground depending on whether the option is enabled, and wires clicks to optionClickListener.
 * Attachment divides the parent ChooserView's size by the row and column counts. A wider-than-tall
 * cell in a resizable grid gets margins and an image size picked by row count; any other cell gets
 * a fixed height.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.cardslist.list.presentation.listing.view.ClickActionListener
import com.mercadopago.android.isp.point.softpos.ColorIds
import com.mercadopago.android.isp.point.softpos.DimenIds
import com.mercadopago.android.isp.point.softpos.DrawableIds
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.Chooser
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.ChooserOption
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.ChooserOptionView
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.ChooserView

/**
 * When set, height is the fixed cell height used by the non-resizing branch; isExpress is passed
 * to every ChooserOptionView created here.
 */
internal class ChooserAdapter(
    val columns: Int,
    val isResizable: Boolean,
    val textAppearance: Int?,
    val imgBottomMargin: Float?,
    val height: Int? = null,
    val isExpress: Boolean = false
) :
    RecyclerView.Adapter<ChooserOptionViewHolder>() {

    private val options: ArrayList<ChooserOption> = arrayListOf()

    /**
     * Derived from options.size and columns; for example, 5 options in 2 columns give remainder 1
     * and (5 + 1) / 2 = 3.
     */
    private val rowCount: Int
        get() {
            // A column count of zero returns 0 here instead of dividing by zero.
            return if (columns == DEFAULT_VALUE) {
                DEFAULT_VALUE
            } else {
                val remainder = options.size % columns
                (options.size + remainder) / columns
            }
        }

    /**
     * Must be assigned before cells are bound; a holder bound while it is null gets no click
     * listener from this adapter.
     */
    var optionClickListener: Chooser? = null

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: ChooserOptionViewHolder, position: Int) {
        val option = options[position]

        holder.chooserOptionView.setChooserOption(option)
        if (option.isEnabled) {
            holder.itemView.foreground =
                ContextCompat.getDrawable(holder.itemView.context, DrawableIds.softpos_ripple)
        } else {
            // Disabled options get a transparent foreground, so pressing them shows no ripple.
            holder.itemView.foreground =
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    ColorIds.softpos_transparent
                )
        }

        optionClickListener?.let { listener ->
            holder.itemView.setOnClickListener(
                ClickActionListener(listener, option, 29)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooserOptionViewHolder {
        // Builds the view in code instead of inflating a layout, and viewType is not used.
        val itemView = ChooserOptionView(parent.context, isExpress = isExpress)
        return ChooserOptionViewHolder(itemView)
    }

    /**
     * Sizing runs here rather than in binding because it reads the parent's current width and
     * height.
     */
    override fun onViewAttachedToWindow(holder: ChooserOptionViewHolder) {
        super.onViewAttachedToWindow(holder)
        // An empty grid or zero columns gives rowCount 0, which becomes 1 so the division below
        // stays valid.
        val numberOfRows = rowCount.takeIf { it != 0 } ?: 1
        // The item's parent must be a ChooserView, or this cast throws.
        val height = (holder.itemView.parent as ChooserView).height / numberOfRows
        val width = (holder.itemView.parent as ChooserView).width / columns
        val chooserOptionView = holder.chooserOptionView
        // For example, a 600 x 400 parent with 2 columns and 5 options gives rowCount 3, height
        // 133 and width 300, so this branch runs with the min margins and the medium image height.
        if (height < width && isResizable) {
            val vertMarginPx = when (rowCount) {
                1, 2 -> getDimensionPixels(
                    DimenIds.softpos_card_max_vertical_margin,
                    holder.itemView.context
                )

                else -> getDimensionPixels(
                    DimenIds.softpos_card_min_vertical_margin,
                    holder.itemView.context
                )
            }
            val intMarginPx = when (rowCount) {
                1, 2 -> getDimensionPixels(
                    DimenIds.softpos_card_max_internal_margin,
                    holder.itemView.context
                )

                else -> getDimensionPixels(
                    DimenIds.softpos_card_min_internal_margin,
                    holder.itemView.context
                )
            }
            // Uses the raw rowCount, so 0 rows, like 4 or more rows, falls to the min image
            // height.
            val imgSizePx = when (rowCount) {
                1, 2 -> getDimensionPixels(
                    DimenIds.softpos_card_max_image_height,
                    holder.itemView.context
                )

                3 -> getDimensionPixels(
                    DimenIds.softpos_card_med_image_height,
                    holder.itemView.context
                )

                else -> getDimensionPixels(
                    DimenIds.softpos_card_min_image_height,
                    holder.itemView.context
                )
            }
            chooserOptionView.setVisualValues(vertMarginPx, intMarginPx, imgSizePx)
        } else {
            // Without a configured height, the cell becomes square by using the column width as
            // its height.
            val finalHeight = this.height ?: width
            val layoutParams = holder.itemView.layoutParams.apply { this.height = finalHeight }
            holder.itemView.layoutParams = layoutParams
        }
        // Applied in both branches, on every attach.
        chooserOptionView.setupTextAppearance(textAppearance)
        chooserOptionView.setupImageMarginBottom(imgBottomMargin)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * getDimension returns pixels for the current density, and toInt drops the fraction.
         */
        private fun getDimensionPixels(dimenID: Int, context: Context): Int {
            return context.resources.getDimension(dimenID).toInt()
        }
    }
}
