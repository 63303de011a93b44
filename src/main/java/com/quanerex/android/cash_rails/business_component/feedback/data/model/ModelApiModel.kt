/*
 * Carries one nullable redirect string through an Android Parcel. The creator rebuilds the object
 * by reading that single string back.
 */
package com.quanerex.android.cash_rails.business_component.feedback.data.model

import android.os.Parcel
import android.os.Parcelable

data class ModelApiModel(
    val redirect: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only one value is written, so the creator's one readString call uses exactly what this
        // wrote, null included.
        dest.writeString(redirect)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ModelApiModel> {
        override fun createFromParcel(parcel: Parcel): ModelApiModel {
            return ModelApiModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<ModelApiModel?> {
            return arrayOfNulls(size)
        }
    }
}
