/*
 * Wraps an optional list of cookies and flattens it into a parcel as a marker int, a count, then
 * each cookie's fields in place, which the creator reads back in that same order to rebuild the
 * list or null.
 */
package com.quanerex.android.signup_router.signup_router.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * @property cookies Cookies carried as extra data.
 */
@Model
data class SROExtraData(
    @SerializedName("cookies") val cookies: List<SROCookie>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null list and an empty list stay distinct: null writes only 0, while an empty list
        // writes 1 followed by a size of 0.
        if (cookies == null) {
            // Null marker
            writeInt(0)
        } else {
            // Presence marker and size, then each cookie
            writeInt(1)
            writeInt(cookies.size)
            cookies.forEach { cookie ->
                cookie.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SROExtraData> = SROExtraDataCreator
    }

    internal object SROExtraDataCreator : Parcelable.Creator<SROExtraData> {

        override fun createFromParcel(parcel: Parcel): SROExtraData {
            val cookies: ArrayList<SROCookie>?
            if (parcel.readInt() == 0) {
                cookies = null
            } else {
                // For example, a parcel holding 1, 2 and then two cookies yields a list of size 2,
                // each cookie consuming its own three strings.
                val size = parcel.readInt()
                cookies = ArrayList(size)
                repeat(size) {
                    cookies.add(SROCookie.CREATOR.createFromParcel(parcel))
                }
            }
            return SROExtraData(cookies = cookies)
        }

        override fun newArray(size: Int): Array<SROExtraData?> = arrayOfNulls(size)
    }
}
