/*
 * Shows a rounded pill holding one line of text. The init block inflates the row layout into this
 * view, makes the row's own background transparent and rounds the inner card. The corner radius
 * comes from the XML attribute pillCornerRadius, or 8dp when it is not set. After construction,
 * callers style the pill through the three setters, which change only the inner card and text
 * view.
 */
package com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.flex_cover_carousel.pill_touchpoint

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.quanerex.android.mlbusinesscomponents.ColorIds
import com.quanerex.android.mlbusinesscomponents.LayoutIds
import com.quanerex.android.mlbusinesscomponents.MlBusinessComponentsIds
import com.quanerex.android.mlbusinesscomponents.StyleableIds
import com.quanerex.android.mlbusinesscomponents.components.utils.DimensionUtils

class RowPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val defaultsReader = BdmReader()
    private val textView: TextView
    private val cardView: CardView

    companion object {
        /**
         * Given in dp and converted to pixels for the current display density in init.
         */
        private const val defaultCornerRadius: Float = 8f
    }

    init {
        View.inflate(context, LayoutIds.row_pill_view, this)
        setBackgroundColor(resources.getColor(ColorIds.andes_transparent))

        // The typed array is read before the radius is applied and is recycled at the end of init,
        // so no attribute may be read after that recycle call.
        val attr = context.obtainStyledAttributes(attrs, StyleableIds.RowPillView)
        val defaultRadius = DimensionUtils.dpToPxFloat(defaultCornerRadius, context)
        val pillCornerRadius = attr.getDimension(
            StyleableIds.RowPillView_pillCornerRadius,
            defaultRadius
        )

        textView = findViewById(MlBusinessComponentsIds.chip_view_text)
        cardView = findViewById(MlBusinessComponentsIds.chip_card_view)
        cardView.radius = pillCornerRadius

        attr.recycle()
    }

    fun setBackground(backgroundColor: String) {
        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a named color, and
        // throws IllegalArgumentException for anything else.
        cardView.setCardBackgroundColor(Color.parseColor(backgroundColor))
    }

    fun setText(text: String, textColor: String?) {
        // The text is parsed as HTML, so a value such as "<b>50%</b> off" shows in bold without
        // the tags.
        textView.text = Html.fromHtml(text)
        // A null color leaves the text view's current color in place.
        textColor?.let {
            textView.setTextColor(Color.parseColor(it))
        }
    }

    fun setTextSize(textSize: Float) {
        // The size is taken in raw pixels, not sp, so a caller passing 14 gets 14px whatever the
        // user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
