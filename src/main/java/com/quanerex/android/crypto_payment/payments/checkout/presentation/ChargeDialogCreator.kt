/*
 * Adapts an optional ChargeDetailModal to the DynamicDialogCreator interface: create puts the
 * modal into a new ChargeDetailDialogFragment's arguments, and shouldShowDialog always answers
 * true. The creator is itself Parcelable, so writeToParcel and ParcelCreator must read and write
 * the presence flag and the modal in the same order.
 */
package com.quanerex.android.crypto_payment.payments.checkout.presentation

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import com.quanerex.android.crypto_payment.payments.checkout.model.ChargeDetailModal
import com.mercadopago.android.px.core.DynamicDialogCreator

class ChargeDialogCreator(private val chargeDetailModal: ChargeDetailModal?) : DynamicDialogCreator {

    override fun create(
        context: Context,
        checkoutData: DynamicDialogCreator.a,
    ): DialogFragment {
        // A new fragment is built on every call, and the modal reaches it only through the
        // arguments Bundle, which is restored when the fragment is recreated.
        val dialogFragment = ChargeDetailDialogFragment()
        val arguments = Bundle()
        arguments.putParcelable(ChargeDetailDialogFragment.CHARGE_DETAIL, chargeDetailModal)
        dialogFragment.arguments = arguments

        return dialogFragment
    }

    override fun shouldShowDialog(
        context: Context,
        checkoutData: DynamicDialogCreator.a,
    ): Boolean = SHOULD_SHOW_DIALOG

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether a modal follows
        if (chargeDetailModal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            chargeDetailModal.writeToParcel(dest, flags)
        }
    }

    private class ParcelCreator : Parcelable.Creator<ChargeDialogCreator> {

        override fun createFromParcel(parcel: Parcel): ChargeDialogCreator {
            return ChargeDialogCreator(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ChargeDetailModal.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ChargeDialogCreator?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargeDialogCreator> = ParcelCreator()

        private const val SHOULD_SHOW_DIALOG = true
    }
}
