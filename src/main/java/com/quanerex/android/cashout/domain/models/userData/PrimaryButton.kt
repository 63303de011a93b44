/*
 * Holds a button label and the deep link it opens, and writes both to a Parcel as two strings,
 * label first. A reader must read them back in that order, and writeString keeps null values, so
 * no presence flag is needed.
 */
package com.quanerex.android.cashout.domain.models.userData

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class PrimaryButton(
    val textButton: String?,
    val deepLinkRedirection: String?
) : Parcelable {

    override fun toString(): String {
        return "PrimaryButton(textButton=$textButton, "+
               "deepLinkRedirection=$deepLinkRedirection)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textButton)
        parcel.writeString(deepLinkRedirection)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PrimaryButton> = PrimaryButtonCreator()
    }
}
