/*
 * A card view that gives its subclasses helpers for filling an optional image slot and an optional
 * text slot. Each helper hides its target view first and shows it again only when a non-null value
 * is passed, so a call with null clears whatever an earlier call displayed.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.google.android.material.card.MaterialCardView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.common.dto.BoxMessage
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.extensions.setBold

open class BoxViewUtils constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    fun setupImage(image: Image?, imageView: CanvasImageView) {
        // Hiding before the null check means a null image leaves the view gone, even if an earlier
        // call had made it visible.
        imageView.visibility = View.GONE
        image?.let {
            Q4.g(it, imageView)
            imageView.visibility = View.VISIBLE
        }
    }

    fun setupText(
        textMessage: String?,
        andesTextView: AndesTextView,
        firstLineTextStyle: BoxMessage.FirstLineTextStyle? = null
    ) {
        andesTextView.visibility = View.GONE
        textMessage?.let {
            andesTextView.setMessageText(it)
            andesTextView.visibility = View.VISIBLE

            // Only BOLD changes the style; null or any other value leaves the view's existing
            // style, since nothing here resets an earlier bold.
            if (firstLineTextStyle != null && firstLineTextStyle == BoxMessage.FirstLineTextStyle.BOLD) {
                andesTextView.setBold()
            }
        }
    }
}
