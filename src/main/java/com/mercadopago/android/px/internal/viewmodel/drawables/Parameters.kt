/*
 * Carries the shared drawable settings, an optional reimbursement and an optional switch model
 * through a Parcel. The CREATOR reads fields in exactly the order that writeToParcel writes them,
 * so both must change together.
 */
package com.mercadopago.android.px.internal.viewmodel.drawables

import android.os.Parcel
import android.os.Parcelable
import com.dalleza.android.carddrawer.model.customview.SwitchModel
import com.mercadopago.android.px.model.Reimbursement

data class Parameters(
    val commonsByApplication: DrawableFragmentCommons.ByApplication,
    val reimbursement: Reimbursement?,
    val switchModel: SwitchModel?
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<Parameters> {
            override fun createFromParcel(parcel: Parcel): Parameters =
                Parameters(
                    parcel.readParcelable(Parameters::class.java.classLoader)!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Reimbursement.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readParcelable(Parameters::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<Parameters?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(commonsByApplication, flags)
        if (reimbursement == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The reimbursement is written inline after the flag 1, not through writeParcelable,
            // so it must be read back with Reimbursement.CREATOR at this same position.
            reimbursement.writeToParcel(dest, flags)
        }
        writeParcelable(switchModel, flags)
    }
}
