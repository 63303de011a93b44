/*
 * Supplies a checkout dialog that shows a fee's modal title and text in an Andes modal card. It is
 * Parcelable. Its only state, the nullable Modal, is written as one parcelable and read back by
 * the parcel constructor, which the CREATOR companion calls.
 */
package com.mercadopago.android.multiplayer.commons.checkout.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import com.quanerex.android.andesui.modal.a
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Modal
import com.mercadopago.android.px.core.DynamicDialogCreator

/**
 * Custom DynamicDialog for fee message behaviour.
 */
class PaymentDialogCreator : DynamicDialogCreator {

    private val modal: Modal?

    constructor(modal: Modal?) {
        this.modal = modal
    }

    /**
     * No condition is checked, so the dialog is offered for any checkout data.
     */
    override fun shouldShowDialog(context: Context, checkoutData: DynamicDialogCreator.a): Boolean {
        return true
    }

    override fun create(context: Context, checkoutData: DynamicDialogCreator.a): DialogFragment {
        return getModal(modal)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(modal, flags)
    }

    /**
     * A null modal still yields a card, built with a null title and null text.
     */
    private fun getModal(modal: Modal?): AndesModalCardDefaultFragment {
        val content = AndesModalContent(modal?.title, modal?.text)
        return a.b(content).a()
    }

    constructor(parcel: Parcel) {
        // Reading must mirror writeToParcel: one Modal parcelable, read with Modal's class loader.
        modal = parcel.readParcelable(Modal::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<DynamicDialogCreator> {

        override fun createFromParcel(parcel: Parcel): DynamicDialogCreator = PaymentDialogCreator(parcel)

        override fun newArray(size: Int): Array<DynamicDialogCreator?> = arrayOfNulls(size)
    }
}
