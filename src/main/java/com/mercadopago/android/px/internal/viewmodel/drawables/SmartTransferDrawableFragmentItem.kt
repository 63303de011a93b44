/*
 * Wraps Parameters as a drawable item and holds no state of its own, so parceling it stores only
 * those parameters.
 */
package com.mercadopago.android.px.internal.viewmodel.drawables

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment

data class SmartTransferDrawableFragmentItem(
    val parameters: Parameters
) : DrawableFragmentItem(parameters), Parcelable {

    /**
     * Passes itself to the drawer, which picks the Fragment that matches this item's type.
     */
    override fun draw(drawer: PaymentMethodFragmentDrawer): Fragment = drawer.draw(this)

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<SmartTransferDrawableFragmentItem> {
            override fun createFromParcel(parcel: Parcel): SmartTransferDrawableFragmentItem =
                SmartTransferDrawableFragmentItem(Parameters.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<SmartTransferDrawableFragmentItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        parameters.writeToParcel(dest, flags)
    }

}
