/*
 * A base card view whose helpers show or hide a child image or text view depending on whether
 * content is present. Each helper first sets its target to GONE and makes it VISIBLE only for a
 * non-null value, so a reused view never keeps the visibility of an earlier bind.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.common.dto.BoxMessage
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.extensions.applyBodyBold

open class MessageCardView : MaterialCardView {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun setupImage(image: Image?, imageView: CanvasImageView) {
        // Hiding first means a null image leaves the view gone even if a previous call had shown
        // it.
        imageView.visibility = View.GONE
        image?.let {
            loadImageInto(it, imageView)
            imageView.visibility = View.VISIBLE
        }
    }

    fun setupText(text: String?, andesTextView: AndesTextView, firstLineTextStyle: BoxMessage.FirstLineTextStyle? = null) {
        andesTextView.visibility = View.GONE
        text?.let {
            andesTextView.applyText(text)
            andesTextView.visibility = View.VISIBLE
            // Only BOLD adds a call to applyBodyBold; null or any other style adds nothing, and
            // bold from an earlier call is not undone here.
            firstLineTextStyle?.takeIf { style -> style == BoxMessage.FirstLineTextStyle.BOLD }?.let {
                andesTextView.applyBodyBold()
            }
        }
    }
}
