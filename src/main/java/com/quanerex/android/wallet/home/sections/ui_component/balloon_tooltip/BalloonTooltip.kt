/*
 * Shows a dismissible tooltip popup below an anchor view as soon as it is constructed. The popup
 * spans the full width minus a horizontal inset, and its content is inflated lazily on first
 * access. A pre-draw listener on the anchor's view tree adjusts the arrow and visibility on every
 * frame. The close button runs the caller's callback and then dismisses the popup.
 */
package com.quanerex.android.wallet.home.sections.ui_component.balloon_tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import android.content.res.Resources
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.ViewIds

@Suppress("DEPRECATION")
class BalloonTooltip(val context: Context,
                     var anchorView: View,
                     var text: String?,
                     val onClickClose: () -> Unit) {

    val tooltipView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.wallet_home_balloon_tooltip, null)
    }

    /**
     * Property initializers run before init, so the popup is fully configured when init shows it.
     * The inset uses system density: at 2.0, 16 becomes 32 pixels per side.
     */
    val popupWindow = PopupWindow(context).apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val inset = (16 * Resources.getSystem().displayMetrics.density).toInt()
        setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), inset, 0, inset, 0))
        isOutsideTouchable = false
        contentView = tooltipView
    }

    init {

        popupWindow.showAsDropDown(anchorView)
        popupWindow.contentView.visibility = View.VISIBLE
        anchorView.viewTreeObserver.addOnPreDrawListener(TooltipPreDrawListener(this))

        tooltipView.findViewById<TextView>(ViewIds.wallet_home_balloon_tooltip_text_message)
            .text = text

        tooltipView.findViewById<ImageButton>(ViewIds.wallet_home_balloon_tooltip_image_close)
            .setOnClickListener {
                onClickClose()
                popupWindow.dismiss()
            }
    }

}
