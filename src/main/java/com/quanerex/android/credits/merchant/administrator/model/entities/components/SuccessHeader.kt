/*
 * Holds the icon and the text of a "success_header" component and writes both to an Android Parcel
 * as two strings.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

/**
 * 'success_header' type
 *
 * @param icon success header icon.
 * @param text success header text.
 */
@ComponentType(type = "success_header")
@Model
data class SuccessHeader(val icon: String,
        val text: String) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The icon is written first and the text second. Both are strings, so reading them in swapped
     * order would not fail but would exchange the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(text)
    }

    class ParcelCreator : Parcelable.Creator<SuccessHeader> {
        override fun createFromParcel(source: Parcel): SuccessHeader {
            // Kotlin evaluates arguments from left to right, so the first readString fills icon
            // and the second fills text, matching the write order.
            return SuccessHeader(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<SuccessHeader?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SuccessHeader> = ParcelCreator()
    }
}
