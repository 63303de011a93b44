/*
 * Wraps one Parcelable payload and, when the checkout asks for a dialog, builds a DialogFragment
 * chosen by that payload's runtime type. The constructor stores the payload, the private dialog
 * getter maps it to a fragment, and create hands that fragment out. Parcelling writes only the
 * payload, and ParcelCreator, published as CREATOR, rebuilds the wrapper from it.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.screens

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import com.quanerex.android.singleplayer.billpayments.dialog.additionalfeeinfo.AdditionalFeeInfoDialog
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialog
import com.quanerex.android.singleplayer.billpayments.dialog.invoiceinfo.InvoiceInfoDialog
import com.quanerex.android.singleplayer.billpayments.dialog.invoiceinfo.InvoiceInfoDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.Charges
import com.mercadopago.android.px.core.DynamicDialogCreator

class DynamicDialog : DynamicDialogCreator {
    private val parcel: Parcelable

    constructor(parcel: Parcelable) {
        this.parcel = parcel
    }

    /**
     * A getter with no backing field, so every read builds and returns a new fragment. The type
     * checks smart-cast the payload because it is a private val.
     */
    private val dialog: DialogFragment
        get() = when (parcel) {
            is Charges -> {
                val alert = parcel.alert
                // A Charges whose alert has at least one fee opens the fee dialog with
                // creditCardInfo. A null alert, a null fee list or an empty list falls back to the
                // generic alert built from accountMoneyInfo.
                if (alert?.feeList != null && !alert.feeList.isNullOrEmpty()) {
                    val fragment = AdditionalFeeInfoDialog()
                    val args = Bundle()
                    // Arguments go under "params_key", the same key the invoice branch uses.
                    args.putParcelable("params_key", parcel.creditCardInfo)
                    fragment.arguments = args
                    fragment
                } else {
                    GenericAlertDialog.newInstance(
                        parcel.accountMoneyInfo
                    )
                }
            }
            is InvoiceInfoDialogQueryParam -> {
                val fragment = InvoiceInfoDialog()
                val args = Bundle()
                args.putParcelable("params_key", parcel)
                fragment.arguments = args
                fragment
            }
            else -> {
                // Any other payload type gets a plain DialogFragment with no arguments.
                DialogFragment()
            }
        }

    override fun create(context: Context, params: DynamicDialogCreator.CheckoutData) = dialog

    /**
     * Returns true for every context and checkout data.
     */
    override fun shouldShowDialog(context: Context, params: DynamicDialogCreator.CheckoutData) = true

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(parcel, flags)
    }

    override fun describeContents() = 0

    class ParcelCreator : Parcelable.Creator<DynamicDialog> {
        override fun createFromParcel(parcel: Parcel): DynamicDialog {
            // The payload is read with this class's class loader. The !! throws if the parcel
            // holds null in that slot.
            return DynamicDialog(parcel.readParcelable<Parcelable>(DynamicDialog::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<DynamicDialog?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicDialog> = ParcelCreator()
    }
}
