/*
 * Represents a template response with no content, carrying only a status code that defaults to
 * HTTP 204, and parcels that code as a single int.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.net.HttpURLConnection

@Model
data class AdnTemplateEmpty(val code: Int = HttpURLConnection.HTTP_NO_CONTENT) : AdnTemplateBase(),
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The code is the entire payload, so createFromParcel reads exactly one int back.
        dest.writeInt(code)
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = AdnTemplateEmptyCreator()
    }

    class AdnTemplateEmptyCreator : Parcelable.Creator<AdnTemplateEmpty> {
        override fun createFromParcel(source: Parcel): AdnTemplateEmpty {
            val code = source.readInt()
            return AdnTemplateEmpty(code)
        }

        override fun newArray(size: Int) = arrayOfNulls<AdnTemplateEmpty>(size)
    }
}
