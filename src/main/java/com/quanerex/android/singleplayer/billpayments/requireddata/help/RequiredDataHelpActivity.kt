/*
 * Shows a help screen for required data: it inflates its layout, reads a RequiredDataHelp from the
 * launching intent's data URI, and copies its title, label, image and close-button image into the
 * views. The close button ends the activity.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.help

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.activities.AbstractBaseActivity
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.requireddata.help.dto.RequiredDataHelp

@StabilityInferred(parameters = 1)
class RequiredDataHelpActivity : AbstractBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.billpayments_activity_required_data_help)

        supportActionBar?.h()

        // The result is nullable, and every view binding below runs only when parsing yields an
        // object.
        val requiredDataHelp =
            parseSerializedData<RequiredDataHelp>(intent.data, RequiredDataHelp::class.java)

        // When nothing is parsed, the views keep their layout defaults and no click listener is
        // set on the close button here.
        requiredDataHelp?.let {
            val tvTitle =
                findViewById<AndesTextView>(BillPaymentsViewIds.billpayments_tv_title_required_data_help)
            tvTitle.text = requiredDataHelp.title

            val tvLabel =
                findViewById<AndesTextView>(BillPaymentsViewIds.billpayments_tv_label_required_data_help)
            tvLabel.text = requiredDataHelp.label

            val image =
                findViewById<CanvasImageView>(BillPaymentsViewIds.billpayments_image_required_data_help)
            loadImageInto(requiredDataHelp.image, image)

            val btn =
                findViewById<CanvasImageView>(BillPaymentsViewIds.btn_close_required_data_help)
            // A missing closeButton passes a null image to loadImageInto; the content description
            // is replaced only when both closeButton and its description are present.
            loadImageInto(requiredDataHelp.closeButton?.image, btn)
            requiredDataHelp.closeButton?.contentDescription?.let {
                btn.contentDescription = it
            }

            // Clicking close calls finish(), removing this activity from the back stack.
            btn.setOnClickListener { finish() }
        }
    }
}
