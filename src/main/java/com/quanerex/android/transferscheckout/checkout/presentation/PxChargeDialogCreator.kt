/*
 * Dialog creator that builds a PxChargeDialog from a charge rule's label and message and asks for
 * it to be shown in every case. It implements parceling by hand and writes only those two strings.
 */
package com.quanerex.android.transferscheckout.checkout.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import androidx.fragment.app.DialogFragment
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutResponse
import com.mercadopago.android.px.core.DynamicDialogCreator

@SuppressLint("ParcelCreator")
data class PxChargeDialogCreator(
    private val rule: CheckoutResponse.TransferPaymentMethods2.TransferPaymentTypeChargeRule
) : DynamicDialogCreator {
    override fun shouldShowDialog(context: Context, checkoutData: DynamicDialogCreator.a): Boolean {
        // Returns true for any context and data, so the dialog is never skipped.
        return true
    }

    override fun create(context: Context, checkoutData: DynamicDialogCreator.a): DialogFragment {
        // A null label becomes an empty title; the message is passed on unchanged and may be null.
        val title = rule.label ?: ""
        val message = rule.message
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("message", message)

        val pxChargeDialog = PxChargeDialog()
        pxChargeDialog.arguments = bundle

        return pxChargeDialog
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the message before the label, so any reader must read the two strings in that
        // order.
        dest.writeString(rule.message)
        dest.writeString(rule.label)
    }

    override fun describeContents(): Int = 0
}
