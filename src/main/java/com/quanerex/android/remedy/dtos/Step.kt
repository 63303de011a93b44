/*
 * Models one step with an id, a type, an optional list and an optional manual input, and is
 * Parcelable. Strings are written directly, the list behind a 0/1 presence flag, and the manual
 * input through writeParcelable. createFromParcel must read in this exact order, since any
 * mismatch shifts every later read.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Step(
    val id: String?,
    val type: String?,
    val list: StepList?,
    val manualInput: Input?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            list.writeToParcel(dest, flags)
        }
        dest.writeParcelable(manualInput, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step {
            return Step(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else StepList.CREATOR.createFromParcel(parcel) },
                parcel.readParcelable(Step::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Step?> {
            return arrayOfNulls(size)
        }
    }
}
