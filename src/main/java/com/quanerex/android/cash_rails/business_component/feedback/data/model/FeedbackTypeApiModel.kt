/*
 * Lists the feedback screen variants, with SerializedName giving the JSON string Gson maps to each
 * constant, and writes a constant to a Parcel as its name.
 */
package com.quanerex.android.cash_rails.business_component.feedback.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class FeedbackTypeApiModel : Parcelable {
    @SerializedName("success")
    SUCCESS,
    @SerializedName("success_simple")
    SUCCESS_SIMPLE;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FeedbackTypeApiModel> {
        /**
         * valueOf throws if the stored name matches no constant, and the !! throws on a null
         * string.
         */
        override fun createFromParcel(parcel: Parcel) =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<FeedbackTypeApiModel>(size)
    }
}
