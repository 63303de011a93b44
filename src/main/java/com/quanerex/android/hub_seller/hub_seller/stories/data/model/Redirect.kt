/*
 * Carries a redirect id together with its deeplink, as a value usable through Java serialization
 * or an Android Parcel. Both fields are non-null, and equality and hashing cover both.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Redirect(
    val id: String,
    val deeplink: String
) : Parcelable, Serializable {

    override fun toString() = "Redirect(id=$id, deeplink=$deeplink)"

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
       if (javaClass != other?.javaClass) return false

       other as Redirect

        if (id != other.id) return false
        if (deeplink != other.deeplink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + deeplink.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The id is written before the deeplink, and CREATOR reads the two strings back in
            // that same order because a Parcel stores no field names. Swapping the order on either
            // side would swap the two values.
            writeString(id)
            writeString(deeplink)
        }
    }

    companion object {
        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Redirect> {
                override fun createFromParcel(parcel: Parcel) = Redirect(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Redirect>(size)
            }
    }
}
