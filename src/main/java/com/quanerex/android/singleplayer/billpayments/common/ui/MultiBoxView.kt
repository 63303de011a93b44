/*
 * Shows a BoxMessage as a card with a left color indicator, a top pill badge, top and bottom
 * images, a title, a bottom description and a sub-item area. bindMessage is the entry point. It
 * hides the card, fills each part, and shows the card again at the end only when the message is
 * non-null. setupIndicator and setupBadge first hide their view and show it only when the matching
 * field is set, so a rebind clears stale parts.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.BoxMessage
import com.quanerex.android.singleplayer.billpayments.common.extensions.setDotType
import com.quanerex.android.singleplayer.billpayments.common.utils.MessageCardView
import com.google.android.material.color.MaterialColors

class MultiBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessageCardView(context, attrs) {

    /**
     * inflate with attachToRoot set to true returns this view, so the visibility writes in
     * bindMessage hide or show the whole card.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.billpayments_multi_box_view, this, true)

    private fun setupBadge(message: BoxMessage) = with(rootView) {
        findViewById<AndesBadgeIconPill>(R.id.multi_box_view_left_top_pill).apply {
            visibility = View.GONE
            message.leftTopPill?.let {
                // The dot type is applied before the pill is shown, so it never appears with stale
                // styling.
                setDotType(it)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * When leftIndicator is true, the bar is colored from leftIndicatorColor via Color.parseColor;
     * for example, "#FF0000" gives opaque red. A null color falls back to the theme's transparent
     * color attribute. parseColor throws IllegalArgumentException on a malformed string.
     */
    private fun setupIndicator(message: BoxMessage) = with(rootView) {
        findViewById<View>(R.id.multi_box_view_left_indicator).apply {
            visibility = View.GONE
            if (message.leftIndicator) {
                val andesColorTransparent = MaterialColors.getColor(this@MultiBoxView, R.attr.andesColorTransparent)
                setBackgroundColor(message.leftIndicatorColor?.let(Color::parseColor) ?: andesColorTransparent)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null message leaves the card GONE and skips every update. The same firstLineTextStyle is
     * passed for both the title and the bottom description.
     */
    fun bindMessage(message: BoxMessage?): Unit = with(rootView) {
        visibility = View.GONE

        message?.let {
            setupIndicator(it)
            setupBadge(it)

            setupImage(it.leftTopImage, findViewById<CanvasImageView>(R.id.multi_box_view_left_top_image))
            setupText(it.title, findViewById<AndesTextView>(R.id.multi_box_view_title), it.firstLineTextStyle)
            setupImage(it.leftBottomImage, findViewById<CanvasImageView>(R.id.multi_box_view_left_bottom_image))
            setupText(it.bottomDescription, findViewById<AndesTextView>(R.id.multi_box_view_bottom_description), it.firstLineTextStyle)

            // The container is looked up only when subItems is non-null. Otherwise linearLayout
            // stays null, and the safe-call visibility writes below do nothing.
            val linearLayout = it.subItems?.let {
                findViewById<LinearLayout>(R.id.multi_box_view_sub_items)
            }

            linearLayout?.visibility = View.GONE

            // Each sub item yields a SubItemBoxView that becomes VISIBLE only when the sub item is
            // non-null, and takeIf drops the others. For example, [a, null] leaves one view and
            // shows the container, while [null] leaves an empty list and the container stays GONE.
            it.subItems?.mapNotNull { subItem ->
                SubItemBoxView(context).apply {
                    visibility = View.GONE

                    subItem?.run {
                        setupText(
                            subItem.title,
                            rootView.findViewById<AndesTextView>(R.id.sub_item_box_view_title)
                        )

                        setupText(
                            subItem.rightDescription,
                            rootView.findViewById<AndesTextView>(R.id.sub_item_box_view_right_description)
                        )

                        visibility = View.VISIBLE
                    }
                }.takeIf { child -> child.visibility == View.VISIBLE }
            }?.let { subItems ->
                if (subItems.isNotEmpty()) {
                    linearLayout?.visibility = View.VISIBLE
                }
            }

            // The card is shown last, after every part has been set.
            visibility = View.VISIBLE
        }

    }
}
