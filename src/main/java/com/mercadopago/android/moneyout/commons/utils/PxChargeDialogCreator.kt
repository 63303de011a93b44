/*
 * Lets the PX checkout show a charge notice from a transfer charge rule. create puts the rule's
 * label as title and its message into a PxChargeDialog's arguments, and shouldShowDialog always
 * allows it. As a Parcelable it writes only the message and label, and CREATOR rebuilds a creator
 * whose rule carries those two strings, with "" or null in the other constructor arguments.
 */
package com.mercadopago.android.moneyout.commons.utils

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferPaymentMethods
import com.mercadopago.android.px.core.DynamicDialogCreator
import kotlin.jvm.JvmField

data class PxChargeDialogCreator (
    private val rule: TransferPaymentMethods.TransferPaymentTypeChargeRule
) : DynamicDialogCreator {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicDialogCreator?> =
            object : Parcelable.Creator<DynamicDialogCreator?> {
                // Each restored instance goes through the Parcel constructor, so it reads the
                // strings in the order writeToParcel wrote them.
                override fun createFromParcel(parcel: Parcel) = PxChargeDialogCreator(parcel)
                override fun newArray(size: Int) = arrayOfNulls<DynamicDialogCreator>(size)
            }
    }

    // Reads back the message and the label in the order writeToParcel stores them
    constructor(source: Parcel) : this(
        rule = TransferPaymentMethods.TransferPaymentTypeChargeRule(
            "",
            null,
            source.readString(),
            source.readString(),
            null,
            null
        )
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rule.message)
        dest.writeString(rule.label)
    }

    override fun shouldShowDialog(context: Context, checkoutData: DynamicDialogCreator.CheckoutData) = true

    override fun create(context: Context, checkoutData: DynamicDialogCreator.CheckoutData): DialogFragment {
        val bundle = Bundle()
        // A null label becomes an empty title, while the message is passed as is.
        bundle.putString("title", rule.label.orEmpty())
        bundle.putString("message", rule.message)
        val dialog = PxChargeDialog()
        dialog.arguments = bundle
        return dialog
    }

    override fun describeContents() = 0
}
