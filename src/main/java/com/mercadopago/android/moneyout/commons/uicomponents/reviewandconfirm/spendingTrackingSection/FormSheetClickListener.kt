/*
 * Opens the form bottom sheet for a transfer message when its view is clicked. It inflates a sheet
 * layout and adds a GenericFormView built from message.formSheet, whose continue action is the
 * section's onContinueClick. It then calls into the section's action bar and bottom sheet, sets
 * the content and listener, and makes its last bottom sheet call after both are set.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.spendingTrackingSection

import android.view.LayoutInflater
import android.view.View
import com.mercadopago.android.moneyout.databinding.TransferMessageBottomSheetBinding
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.presentation.GenericFormView

class FormSheetClickListener (
    private val section: TransferMessageSection,
    private val message: TransferMessage
): View.OnClickListener {
    override fun onClick(v: View?) {
        // With no form sheet in the message, a click does nothing at all.
        if (message.formSheet != null) {
            val bottomSheetBinding = TransferMessageBottomSheetBinding.inflate(
                LayoutInflater.from(section.context)
            )
            val genericFormView = GenericFormView(section.context, message.formSheet, section::onContinueClick)
            bottomSheetBinding.root.addView(genericFormView.createView())
            section.actionBar?.h()
            section.bottomSheet.F()
            section.bottomSheet.setContent(bottomSheetBinding.root)
            section.bottomSheet.setBottomSheetListener(section.bottomSheetListener)
            section.bottomSheet.D()
        }
    }

}
