/*
 * Fills a titled invoice dialog from an InvoiceInfoDialogQueryParam read from the fragment
 * arguments under "params_key". onViewCreated sets the title and inflates the invoice content
 * layout. It then passes each field to two companion helpers: setOptionalText shows or hides one
 * text view, and setLabelValueRow does the same for a row with shared label and value children.
 * User input parameters become newly inflated label/value rows. Some sections and a divider depend
 * on whether detail, due date, beneficiary title and message are present.
 */
package com.quanerex.android.singleplayer.billpayments.dialog.invoiceinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.databinding.InvoiceInfoDialogBinding
import com.quanerex.android.singleplayer.billpayments.dialog.BaseTitleDialog

class InvoiceInfoDialog : BaseTitleDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(
            LayoutIds.billpayments_invoice_info_dialog, container, false
        )
        InvoiceInfoDialogBinding.bind(view)
        // The returned view comes from the base class; the !! keeps the non-null View return type,
        // so a null from super throws.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Same precondition as in the title dialog: the bundle must hold this parameter type under
        // "params_key".
        val screenParam = arguments?.get("params_key") as InvoiceInfoDialogQueryParam

        setTitle(screenParam.title)

        inflateContent(LayoutIds.billpayments_invoice_info_dialog)

        setOptionalText(BillPaymentsViewIds.invoice_info_tv_barcode_title, screenParam.barcodeTitle, view)
        setOptionalText(BillPaymentsViewIds.invoice_info_tv_barcode, screenParam.barcode, view)
        setOptionalText(BillPaymentsViewIds.invoice_info_tv_issuer, screenParam.issuer, view)

        setOptionalText(BillPaymentsViewIds.invoice_info_tv_beneficiary_title, screenParam.beneficiaryTitle, view)
        setOptionalText(BillPaymentsViewIds.invoice_info_tv_beneficiary, screenParam.beneficiary, view)
        setOptionalText(BillPaymentsViewIds.invoice_info_tv_beneficiary_document, screenParam.beneficiaryDocument, view)
        setOptionalText(BillPaymentsViewIds.invoice_info_tv_beneficiary_nickname, screenParam.beneficiaryNickname, view)

        setOptionalText(BillPaymentsViewIds.invoice_info_tv_payer_title, screenParam.payerTitle, view)
        setOptionalText(BillPaymentsViewIds.invoice_info_tv_payer, screenParam.payer, view)
        setOptionalText(BillPaymentsViewIds.invoice_info_tv_payer_document, screenParam.payerDocument, view)

        setOptionalText(BillPaymentsViewIds.invoice_info_tv_message, screenParam.message, view)

        // Rows test isNullOrBlank, so a value of " " hides a row, while setOptionalText tests
        // isNullOrEmpty and would show that same text.
        setLabelValueRow(
            BillPaymentsViewIds.invoiceBaseAmount, view,
            screenParam.baseAmountLabel, screenParam.baseAmount
        )
        setLabelValueRow(
            BillPaymentsViewIds.invoiceInterest, view,
            screenParam.interestLabel, screenParam.interest
        )
        setLabelValueRow(
            BillPaymentsViewIds.invoiceTotalAmount, view,
            screenParam.totalAmountLabel, screenParam.totalAmount
        )
        setLabelValueRow(
            BillPaymentsViewIds.invoiceAlias, view,
            screenParam.aliasTitle, screenParam.aliasValue
        )

        screenParam.userInputParameters?.let {
            val invoiceContainer = view.findViewById<LinearLayout>(BillPaymentsViewIds.invoiceContainer)
            // Clearing first means the rows are rebuilt from the list rather than stacked on
            // earlier ones; the container becomes visible even for an empty list.
            invoiceContainer.removeAllViews()
            invoiceContainer.visibility = View.VISIBLE
            for (inputParam in  it) {
                // Each row is inflated with attachToRoot false, so it takes the container's layout
                // params and is added explicitly below; a null description or value leaves that
                // text view as the layout defines it.
                val linearLayout = LayoutInflater.from(view.context)
                    .inflate(LayoutIds.billpayments_label_value_layout, invoiceContainer, false)
                inputParam.description?.let {
                    val labelTV = linearLayout.findViewById<TextView>(BillPaymentsViewIds.label)
                    ViewTextUtils.setHtmlText(labelTV, it)
                }
                inputParam.value?.let {
                    val valueTV = linearLayout.findViewById<TextView>(BillPaymentsViewIds.value)
                    ViewTextUtils.setHtmlText(valueTV, it)
                }
                invoiceContainer.addView(linearLayout)
            }
        }
        // With a null label both anchors below end GONE whenever detail is set, so only the detail
        // text view is shown, through setOptionalText.
        screenParam.detail?.let { detail ->
            setLabelValueRow(
                BillPaymentsViewIds.invoice_info_divider_detail, view,
                null, detail
            )

            setLabelValueRow(
                BillPaymentsViewIds.invoice_info_container_detail, view,
                null, detail
            )

            setOptionalText(BillPaymentsViewIds.invoice_info_tv_detail, detail, view)
        }

        // Passing dueDate as both label and value makes this row visible exactly when dueDate is
        // not blank.
        screenParam.dueDate?.let { dueDate ->
            setLabelValueRow(
                BillPaymentsViewIds.container_invoice_info_tv_due_date, view,
                dueDate, dueDate
            )

            setOptionalText(BillPaymentsViewIds.invoice_info_tv_due_date_title, screenParam.dueDateTitle, view)
            setOptionalText(BillPaymentsViewIds.invoice_info_tv_due_date, dueDate, view)
        }


        // Both empty gives null label and value, so the divider row is hidden; otherwise its
        // visibility stays as the layout sets it.
        if (screenParam.beneficiaryTitle.isNullOrEmpty() && screenParam.message.isNullOrEmpty() ) {
            setLabelValueRow(
                BillPaymentsViewIds.invoice_info_divider, view,
                null, null
            )
        }
    }

    companion object {

        // Shows the row only when both label and value have text
        fun setLabelValueRow(anchorId: Int, view: View, labelTV: String?, valueTV: String?) {
            view.findViewById<View>(anchorId)?.let {
                it.visibility = if (labelTV.isNullOrBlank() || valueTV.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                val label = it.findViewById<TextView>(BillPaymentsViewIds.label)
                label?.let {
                    ViewTextUtils.setHtmlText(label,labelTV)
                }
                val value = it.findViewById<TextView>(BillPaymentsViewIds.value)
                value?.let {
                    ViewTextUtils.setHtmlText(value, valueTV)
                }

            }
        }

        // Hides the text view when there is no text for it
        fun setOptionalText(optionalTextViewId: Int, text: String?, view: View) {
            // Text is written only when non-empty, so a hidden view keeps its previous text; the
            // safe calls tolerate an id absent from the view.
            val optionalTextView = view.findViewById<TextView>(optionalTextViewId)
            if(text.isNullOrEmpty()){
                optionalTextView?.visibility = View.GONE
            }else {
                optionalTextView?.visibility = View.VISIBLE
                optionalTextView?.let {
                    ViewTextUtils.setHtmlText(optionalTextView,text)
                }
            }
        }
    }
}
