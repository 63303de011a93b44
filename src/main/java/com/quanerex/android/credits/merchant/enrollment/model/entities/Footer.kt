/*
 * Wraps a single text string so it can travel in a Parcel; writeToParcel writes it and
 * FooterParcelCreator restores it.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Footer(val text: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Footer> = FooterParcelCreator()
    }

    class FooterParcelCreator : Parcelable.Creator<Footer> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Throws NullPointerException if the parcel holds a null string at this position.
            Footer(readString()!!)
        }

        override fun newArray(size: Int): Array<Footer?> = arrayOfNulls(size)
    }
}
