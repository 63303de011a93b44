/*
 * Carries the data for the three add-account steps plus optional back and help actions, and makes
 * it Parcelable so it can travel in a Bundle or Intent. writeToParcel and CREATOR must handle
 * fields in the same order, because a Parcel is read back sequentially with no field names.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs

data class AddAccountAttrs(
    val stepOneAttrs: StepOneAttrs,
    val stepTwoAttrs: StepTwoAttrs,
    val stepThreeAttrs: StepThreeAttrs,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The three steps are non-null, so each step writes its own data directly with no presence
        // flag before it.
        stepOneAttrs.writeToParcel(dest, flags)
        stepTwoAttrs.writeToParcel(dest, flags)
        stepThreeAttrs.writeToParcel(dest, flags)
        // Each nullable action is preceded by an int flag: 0 means null with nothing after it, and
        // 1 means the action's data follows.
        if (backAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            backAction.writeToParcel(dest, flags)
        }
        if (helpAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            helpAction.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddAccountAttrs> {
            // Reads in the same order that writeToParcel used. If any nested writer and reader
            // disagree, every later read is shifted. For example, flags 1 and then 0 give a
            // backAction and a null helpAction.
            override fun createFromParcel(parcel: Parcel) = AddAccountAttrs(
                StepOneAttrs.CREATOR.createFromParcel(parcel),
                StepTwoAttrs.CREATOR.createFromParcel(parcel),
                StepThreeAttrs.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<AddAccountAttrs>(size)
        }
    }
}
