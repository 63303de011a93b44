/*
 * Shows a titled dialog that lists extra fees: it reads a serialized parameter object from the
 * fragment arguments under "params_key", fills a total-fee title and value, then adds one inflated
 * row per fee item to a container. Every text field is set through ViewTextUtils.setHtmlText. All
 * work happens in onViewCreated, after the base class has set up its view.
 */
package com.quanerex.android.singleplayer.billpayments.dialog.additionalfeeinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.dialog.BaseTitleDialog

class AdditionalFeeInfoDialog : BaseTitleDialog() {

    private lateinit var screenParam: AdditionalFeeInfoDialogQueryParam

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is to a non-null type, so a missing arguments bundle or missing key makes it
        // throw instead of leaving the field unset.
        screenParam = arguments?.get("params_key") as AdditionalFeeInfoDialogQueryParam
        setTitle(screenParam.title)
        inflateContent(LayoutIds.billpayments_additional_fee_info_dialog)
        // These lookups come after inflateContent, so they search a view that already holds the
        // content layout.
        val textViewTotalTitle = view.findViewById<TextView>(BillPaymentsViewIds.additional_fee_info_tv_total_title)
        ViewTextUtils.setHtmlText(textViewTotalTitle, screenParam.totalFee?.title)
        val textViewTotalValue = view.findViewById<TextView>(BillPaymentsViewIds.additional_fee_info_tv_total_value)
        ViewTextUtils.setHtmlText(textViewTotalValue, screenParam.totalFee?.value)
        // A null feeList skips the rows, and an empty one adds nothing, leaving only the total.
        screenParam.feeList?.run {
            if (isNotEmpty() && this@AdditionalFeeInfoDialog.view != null) {
                val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                for (item in this) {
                    // Each row is inflated without a parent and is attached only by the addView
                    // call below.
                    val viewItem = inflater.inflate(LayoutIds.billpayments_additional_fee_info_item, null)
                    val textViewTitle = viewItem.findViewById<TextView>(BillPaymentsViewIds.additional_fee_info_tv_item_title)
                    ViewTextUtils.setHtmlText(textViewTitle, item.title)
                    val textViewValue = viewItem.findViewById<TextView>(BillPaymentsViewIds.additional_fee_info_tv_item_value)
                    ViewTextUtils.setHtmlText(textViewValue, item.value)
                    val textViewDescription = viewItem.findViewById<TextView>(BillPaymentsViewIds.additional_fee_info_tv_item_description)
                    ViewTextUtils.setHtmlText(textViewDescription, item.description)
                    // The container is found again on each pass, and a missing container makes
                    // addView a no-op.
                    val container = requireView().findViewById<LinearLayout>(BillPaymentsViewIds.additional_fee_info_container)
                    container?.addView(viewItem)
                }
            }
        }
    }
}
