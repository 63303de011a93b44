/*
 * Carries one optional user id, filled by Gson from the JSON key user_id, and makes it Parcelable
 * by writing that single string and reading it back through CREATOR.
 */
package com.quanerex.android.portable_widget.dtos.v2.actions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Unlink(

    @SerializedName("user_id") val userId: String? = null

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Unlink> = UnlinkCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.userId)
    }

    class UnlinkCreator : Parcelable.Creator<Unlink> {

        override fun createFromParcel(parcel: Parcel): Unlink {
            // Reads the only string writeToParcel wrote, in the same position. A null user id is
            // written as null and read back as null.
            return Unlink(parcel.readString())
        }

        override fun newArray(size: Int): Array<Unlink?> {
            return arrayOfNulls(size)
        }
    }
}
