/*
 * Wraps one optional redirect string and moves it through an Android Parcel as a single string.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model

import android.os.Parcelable

data class ModelApiModel(val redirect: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(redirect)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ModelApiModel> {
            override fun createFromParcel(parcel: android.os.Parcel): ModelApiModel {
                // Reads the one string that writeToParcel wrote, and a null redirect comes back as
                // null.
                return ModelApiModel(parcel.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<ModelApiModel>(size)
        }
    }
}
