/*
 * Sizes a cross-sell card's image and shadow from the model's card height, and binds label models
 * onto text views. The sizes are read from the model once, at construction. The companion helpers
 * keep no state and take the label model on each call.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.binders

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetModel
import com.quanerex.android.loyalty_ui_components.components.databinding.CrossSellingItemBinding
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel
import com.quanerex.android.loyalty_ui_components.components.utils.DisplayUtils

internal class CrossSellLayoutBinder(context: Context, model: LoyaltyCrossSellWidgetModel) {
    val context = context
    val contentCards = model.contentCards
    val rowCount = contentCards.width
    val cardSize = contentCards.height
    val gridLayout = contentCards.isGrid

    /**
     * Splits the card height 55/45 between the image height and the shadow's bottom margin. For
     * example, a cardSize of 200 gives an image of 110 and a margin of 90, before DisplayUtils
     * converts them. The shadow's layout params must be FrameLayout.LayoutParams or the cast
     * throws.
     */
    fun applyLayoutRatios(binding: CrossSellingItemBinding) {
        val imageLayoutParams = binding.partnerItemImage.layoutParams
        imageLayoutParams.height =
            DisplayUtils.dpToPxWithContext(cardSize * 0.55f, context).toInt()
        binding.partnerItemImage.layoutParams = imageLayoutParams
        binding.partnerItemImageShadow.layoutParams =
            (binding.partnerItemImageShadow.layoutParams as FrameLayout.LayoutParams).apply {
                bottomMargin = DisplayUtils.dpToPxWithContext(cardSize * 0.45f, context).toInt()
            }
    }

    companion object {
        @JvmStatic
        fun hasText(model: LabelModel?) = model != null && !model.text.isNullOrEmpty()

        @JvmStatic
        fun bindLabel(view: TextView, model: LabelModel?) {
            model?.apply {
                view.text = text
                // A null or empty color leaves the current color unchanged; Color.parseColor
                // throws on a string it cannot parse.
                textColor?.takeIf { it.isNotEmpty() }?.let { view.setTextColor(Color.parseColor(it)) }

                if (model.isAutoResize) {
                    // With auto-resize on, textSize must be set or this throws; with it off, no
                    // size is applied at all.
                    val validTextSize = textSize!!
                    // Large sizes are auto-sized between 7sp and 24sp
                    if (validTextSize >= 24) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            com.google.firebase.messaging.c.y(view)
                        }
                        // This branch runs only at 24 or more, so the coerced size is always 24;
                        // for example, 30 becomes 24 sp.
                        view.setTextSize(validTextSize.toFloat().coerceIn(7f, 24f))
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                            view,
                            7,
                            24,
                            1,
                            TypedValue.COMPLEX_UNIT_SP,
                        )
                    } else {
                        view.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            validTextSize.toFloat(),
                        )
                    }
                }
            }
        }
    }
}
