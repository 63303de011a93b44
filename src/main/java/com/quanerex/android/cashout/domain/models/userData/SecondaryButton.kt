/*
 * Holds the label and deep link of the second button in a restriction message, and writes both to
 * a Parcel as two strings, label first, in the same layout PrimaryButton uses. writeString keeps
 * null values, so readers need no separate flag.
 */
package com.quanerex.android.cashout.domain.models.userData

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class SecondaryButton(
    val textButton: String?,
    val deepLinkRedirection: String?
) : Parcelable {

    override fun toString(): String {
        return "SecondaryButton(textButton=$textButton, "+
                "deepLinkRedirection=$deepLinkRedirection)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textButton)
        parcel.writeString(deepLinkRedirection)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SecondaryButton> = SecondaryButtonCreator()
    }
}
