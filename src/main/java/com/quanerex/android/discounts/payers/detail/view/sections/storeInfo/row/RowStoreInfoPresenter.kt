/*
 * Styles one row label from a RowStoreInfo by setting its text, color, typeface and size. Missing
 * values fall back to defaults: weight "regular", size "medium", and the string form of
 * ColorRes.andes_text_color_primary for the color. The label is then made visible.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.storeInfo.row

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.quanerex.android.discounts.payers.ColorRes
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.FontRes
import com.quanerex.android.discounts.payers.core.utils.ColorUtils
import com.quanerex.android.discounts.payers.detail.view.sections.storeInfo.RowStoreInfo

/**
 * Presenter of RowStoreInfoViewHolder
 */
internal class RowStoreInfoPresenter(private val view: RowStoreInfoView) {

    fun setItemAt(rowStoreInfo: RowStoreInfo) {
        with(rowStoreInfo) {
            val contentItem = content
            val colorItem = color ?: ColorRes.andes_text_color_primary.toString()
            val styleItem = style
            val fontWeight = styleItem?.fontWeight ?: "regular"
            val fontSize = styleItem?.fontSize ?: "medium"
            val holder = view as RowStoreInfoViewHolder
            with(holder.binding) {
                label.text = contentItem
                label.setTextColor(ColorUtils.parseColor(colorItem))
                // "bold" maps to the semibold font. "regular" and any unknown weight both use the
                // regular font.
                label.typeface = if (fontWeight == "regular") ResourcesCompat.getFont(
                    holder.context,
                    FontRes.andes_font_regular
                )
                else if (fontWeight == "bold") ResourcesCompat.getFont(
                    holder.context,
                    FontRes.andes_font_semibold
                )
                else ResourcesCompat.getFont(holder.context, FontRes.andes_font_regular)

                // getDimension returns pixels, and the textSize setter takes sp. Dividing by
                // scaledDensity converts between them: a 24px dimension at scaledDensity 2.0 gives
                // 12, which is applied as 12sp. "small" and any unknown size share the same
                // dimension, and only "medium" differs.
                val dimenSize =
                    if (fontSize == "small") {
                        holder.context.resources.getDimension(Dimens.discounts_payers_store_info_row_font_size_xxx_small) / label.context.resources.displayMetrics.scaledDensity
                    } else if (fontSize == "medium")
                        holder.context.resources.getDimension(Dimens.ui_fontsize_xxsmall) / label.context.resources.displayMetrics.scaledDensity
                    else
                        holder.context.resources.getDimension(Dimens.discounts_payers_store_info_row_font_size_xxx_small) / label.context.resources.displayMetrics.scaledDensity
                label.textSize = dimenSize
                label.isVisible = true
            }
        }
    }
}
