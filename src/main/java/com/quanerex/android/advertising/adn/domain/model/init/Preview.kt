/*
 * Carries a preview id and an optional fetch threshold. It parcels the id as a string, then an int
 * presence flag, then the number only when it exists.
 */
package com.quanerex.android.advertising.adn.domain.model.init

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Preview @JvmOverloads constructor(val id: String?, @SerializedName("fetch_threshold")val fetchThreshold: Int? = null) :
    Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            // Presence flag: null writes just 0, while 5 writes 1 then 5, so the reader knows
            // whether a second int follows.
            if (fetchThreshold == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(fetchThreshold)
            }
        }
    }

    override fun toString(): String {
        return "Preview(id=$id, fetchThreshold=$fetchThreshold)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Preview> = object : Parcelable.Creator<Preview> {
            override fun createFromParcel(parcel: Parcel): Preview {
                val id = parcel.readString()
                // The flag is read first, and only a nonzero flag consumes the next int. The id
                // must be read before both, matching writeToParcel.
                val fetch = if (parcel.readInt() == 0) null else parcel.readInt()
                return Preview(
                    id,
                    fetch
                ) }

            override fun newArray(size: Int) = arrayOfNulls<Preview>(size)
        }
    }
}
