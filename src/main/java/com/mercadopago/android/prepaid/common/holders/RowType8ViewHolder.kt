/*
 * Fills a row with a title, an icon and an optional promotion tag from content items 0, 1 and 2 of
 * a Rows value, and styles it by the row's enabled flag. The icon loads through ContentImageLoader
 * with an error placeholder key picked by the coordinator's vertical. Enabled rows get large dark
 * text, an unfiltered icon, the tag when item 2 has text, and a RowType8ClickListener on layout.
 * Disabled rows get small grey padded text, a grey icon and no tag. bind stores the binding for
 * clear, which empties title and tag and drops the icon; before any bind, clear does nothing.
 */
package com.mercadopago.android.prepaid.common.holders

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.singleplayer.prepaid.PrepaidColors
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidHolderRowType8Binding
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState
import com.mercadopago.android.prepaid.common.util.ContentImageLoader
import com.mercadopago.android.prepaid.common.util.ContentTextUtils
import com.mercadopago.android.prepaid.common.util.PromotionShapes
import com.mercadopago.android.prepaid.common.util.StringUtils2
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils
import kotlin.math.roundToInt
import androidx.core.view.isVisible

class RowType8ViewHolder internal constructor(
    private val clickManager: ThrottleState,
    view: View?
) : BaseViewHolder<Rows>(view) {

    private var binding: PrepaidHolderRowType8Binding? = null
    var clickListener: ObjectCallback? = null

    override fun clear() {
        binding?.apply {
            titleText.text = ""
            iconImage.setImageDrawable(null)
            promotionText.text = ""
        }
    }

    override fun bind(rows: Rows) {
        binding = PrepaidHolderRowType8Binding.bind(itemView).apply {
            val content = rows.content
            val contentTitle = ContentTextUtils.getContentText(ContentTextUtils.getItemAt(0, content))
            ViewBindingUtils.setTextAndDescription(titleText, contentTitle)
            val content1 = ContentTextUtils.getItemAt(1, content)
            val imageView = iconImage
            val context = imageView.context
            val vertical = PrepaidCoordinator.getInstance().vertical
            // A non-empty vertical found in errorPlaceholdersByVertical gives its mapped key; a
            // null or empty vertical, or one the map lacks, falls back to "prepaid_generic_error".
            val placeholderKey =
                (if (!vertical.isNullOrEmpty()) ViewBindingUtils.errorPlaceholdersByVertical[vertical] else null)
                    ?: "prepaid_generic_error"
            ContentImageLoader.loadContentImage(context, imageView, content1, null, placeholderKey)
            // A null enabled counts as disabled, since only an exact true passes.
            val enabled = rows.enabled == true
            val context2 = itemView.context
            if (enabled) {
                titleText.setTextColor(ContextCompat.getColor(context2, ColorResources.andes_gray_900))
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                // Clearing the filter undoes the grey filter a disabled row may have left on this
                // recycled view.
                imageView.clearColorFilter()
                val secondContent = ContentTextUtils.getItemAt(2, content)
                val contentText = ContentTextUtils.getContentText(secondContent)
                // The tag shows only when item 2 exists and its text is non-empty; otherwise it is
                // hidden, so a recycled view drops any earlier tag.
                if (secondContent != null && !contentText.isNullOrEmpty()) {
                    promotionText.text = contentText
                    promotionText.contentDescription = contentText
                    val promotionStyle = secondContent.format
                    // Unknown or missing styles use the default shape
                    var promotionShape = PromotionShapes.defaultShape
                    if (!StringUtils2.isNullOrEmpty(promotionStyle)) {
                        PromotionShapes.promotionShapes[promotionStyle]?.let { promotionShape = it }
                    }
                    promotionText.background = ContextCompat.getDrawable(
                        itemView.context, promotionShape
                    )
                    promotionText.isVisible = true
                } else {
                    promotionText.isVisible = false
                }
                // Only enabled rows attach a click listener, and it goes on layout rather than on
                // itemView as in the other row holders.
                layout.setOnClickListener(RowType8ClickListener(this@RowType8ViewHolder, rows, clickManager))
            } else {
                titleText.setTextColor(ContextCompat.getColor(context2, PrepaidColors.prepaid_grey_card))
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                val leftDp = 8
                val context3 = itemView.context
                // Converts 8 dp to pixels by the screen density, rounded: at density 2.75 this is
                // 22 px, at 1.5 it is 12 px; without a context the padding is 0.
                val left =
                    context3?.let { (it.resources.displayMetrics.density * leftDp.toFloat()).roundToInt() } ?: 0
                val rightDp = 8
                val context4 = itemView.context
                val right =
                    context4?.let { (it.resources.displayMetrics.density * rightDp.toFloat()).roundToInt() } ?: 0
                titleText.setPadding(left, 0, right, 0)
                // Greys out the icon of a disabled row
                val colorMatrix = ColorMatrix()
                // Saturation 0 removes all colour, leaving only the brightness of each pixel.
                colorMatrix.setSaturation(0f)
                val colorFilter = ColorMatrixColorFilter(colorMatrix)
                imageView.colorFilter = colorFilter
                promotionText.isVisible = false
            }
        }
    }

    override fun setListener(listener: ObjectCallback) {
        clickListener = listener
    }
}
