/*
 * Builds a card from a SimpleScreen without being a View itself. It inflates a layout into root,
 * binds the image, title, description and an optional right button, and leaves attaching root to
 * the caller.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.remedy.challenges.fragments.ActionClickListener2
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen

@SuppressLint("InflateParams")
class GenericCardView(val context: Context, cardInfo: SimpleScreen) {
    /**
     * Inflated with no parent, so root gets no layout params from a container until the caller
     * adds it somewhere; the lint warning for this is suppressed above.
     */
    val root: View = View.inflate(context, LayoutIds.billpayments_generic_card, null)

    val title: AndesTextView = root.findViewById(BillPaymentsViewIds.billpayments_schedule_success_title_card)
    val description: AndesTextView = root.findViewById(BillPaymentsViewIds.billpayments_schedule_success_description_card)
    val circle: LinearLayout = root.findViewById(BillPaymentsViewIds.bilpayments_generic_card_circle)

    init {
        val icon: CanvasImageView = root.findViewById(BillPaymentsViewIds.billpayments_schedule_success_icon_card)
        val rightButton: LinearLayout = root.findViewById(BillPaymentsViewIds.bilpayments_generic_card_right_button)
        val rightLabel: AndesTextView = root.findViewById(BillPaymentsViewIds.billpayments_generic_card_right_label)

        // The icon is loaded only when an image is given; otherwise the layout's own icon state
        // stays.
        cardInfo.image?.let { loadImageInto(it, icon) }
        title.text = cardInfo.title
        description.text = cardInfo.description

        // Hidden for null or empty text, so an empty string does not leave a blank line in the
        // card.
        if (cardInfo.description.isNullOrEmpty()) description.visibility = View.GONE

        // Hidden first and shown only when buttonPrimary exists, so the button's visibility
        // follows the data.
        rightButton.visibility = View.GONE
        cardInfo.buttonPrimary?.let {
            rightButton.visibility = View.VISIBLE
            rightLabel.text = it.label
        }

        // The listener is attached whether or not the button is shown; a GONE view receives no
        // taps.
        rightButton.setOnClickListener(ActionClickListener2(this, 27))
    }
}
