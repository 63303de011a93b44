/*
 * Message card that shows one BoxMessage. It inflates its layout into itself, and bindMessage then
 * fills two images and three texts from the message. The card stays hidden when there is no
 * message.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.BoxMessage
import com.quanerex.android.singleplayer.billpayments.common.utils.MessageCardView

class SingleBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessageCardView(context, attrs) {

    /**
     * With attachToRoot set to true, inflate returns the root, so content is this view itself and
     * the lookups below search its children.
     */
    val content =
        LayoutInflater
            .from(context)
            .inflate(LayoutIds.billpayments_single_box_view, this, true)

    fun bindMessage(message: BoxMessage?) {
        // Hiding first means a null message leaves the card hidden, even if it showed an earlier
        // message.
        isVisible = false

        message?.let {

            content.findViewById<CanvasImageView>(BillPaymentsViewIds.single_box_view_left_top_image)
                .apply { setupImage(it.leftTopImage, this) }

            content.findViewById<CanvasImageView>(BillPaymentsViewIds.single_box_view_right_image)
                .apply { setupImage(it.rightIndicatorImage, this) }

            content.findViewById<AndesTextView>(BillPaymentsViewIds.single_box_view_title)
                .apply { setupText(it.title, this) }

            content.findViewById<AndesTextView>(BillPaymentsViewIds.single_box_view_right_description)
                .apply { setupText(it.rightDescription, this) }

            // The message's bottomDescription fills the sub-title view.
            content.findViewById<AndesTextView>(BillPaymentsViewIds.single_box_view_sub_title)
                .apply { setupText(it.bottomDescription, this) }

            isVisible = true
        }
    }
}
