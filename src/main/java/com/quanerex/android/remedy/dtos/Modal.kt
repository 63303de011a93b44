/*
 * Carries a modal's title, two optional input lists and an action as a Parcelable. Each list is
 * written as a presence flag, then its size and items, so a null list and an empty list stay
 * distinct. readInputList reads that layout back, and createFromParcel must read the lists in the
 * order they are written.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Modal(val title: String?,
                 val inputs: List<Input>?, val dynamicInputs: List<Input>?,
                 val action: Action?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A lone 0 flag marks a null list, with no size following.
        if (inputs == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then the list size
            dest.writeInt(1)
            dest.writeInt(inputs.size)
            for (i in inputs) dest.writeParcelable(i, flags)
        }
        if (dynamicInputs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dynamicInputs.size)
            for (i in dynamicInputs) dest.writeParcelable(i, flags)
        }
        dest.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Modal> {
        override fun createFromParcel(parcel: Parcel): Modal {
            val title = parcel.readString()
            val inputs = parcel.readInputList()
            val dynamicInputs = parcel.readInputList()
            // Modal's class loader resolves the Parcelable classes for Action and Input.
            val action = parcel.readParcelable<Action>(Modal::class.java.classLoader)
            return Modal(title, inputs, dynamicInputs, action)
        }

        private fun Parcel.readInputList(): List<Input>? {
            if (readInt() == 0) {
                return null
            }

            val listSize = readInt()
            val result = ArrayList<Input?>(listSize)
            var index = 0
            // Reads exactly listSize items, so a size of 0 yields an empty list rather than null.
            while (index != listSize) {
                result.add(readParcelable<Input>(Modal::class.java.classLoader))
                index++
            }
            @Suppress("UNCHECKED_CAST")
            return result as List<Input>
        }

        override fun newArray(size: Int): Array<Modal?> {
            return arrayOfNulls(size)
        }
    }
}
