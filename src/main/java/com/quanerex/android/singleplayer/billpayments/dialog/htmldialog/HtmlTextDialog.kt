/*
 * Shows a titled dialog whose body holds one or two HTML-formatted text blocks, all taken from a
 * HtmlTextDialogQueryParam stored in the fragment arguments under "params_key". onViewCreated
 * reads that parameter, sets the title, inflates the info-hour content layout, then fills the
 * first block and, when there is text for it, the second.
 */
package com.quanerex.android.singleplayer.billpayments.dialog.htmldialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.dialog.BaseTitleDialog

class HtmlTextDialog : BaseTitleDialog() {

    /**
     * Assigned only in onViewCreated; because it is lateinit, reading it before then throws.
     */
    lateinit var screenParam : HtmlTextDialogQueryParam

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must carry a HtmlTextDialogQueryParam under this key; a missing bundle or
        // entry makes the cast fail.
        screenParam = arguments?.get("params_key") as HtmlTextDialogQueryParam
        setTitle(screenParam.title)

        inflateContent(LayoutIds.billpayments_info_hour_dialog)

        val container1Text: TextView = view.findViewById(BillPaymentsViewIds.first_container_text)
        val dividerContainer2: View = view.findViewById(BillPaymentsViewIds.second_container_divider)
        val container2Text: TextView = view.findViewById(BillPaymentsViewIds.second_container_text)

        ViewTextUtils.setHtmlText(container1Text,screenParam.firstContainerText)

        val secondContainerText = screenParam.secondContainerText

        // The second block stays hidden unless there is text for it
        if (!TextUtils.isEmpty(secondContainerText)) {
            dividerContainer2.visibility = View.VISIBLE
            container2Text.visibility = View.VISIBLE
            ViewTextUtils.setHtmlText(container2Text, secondContainerText)
        }
    }
}
