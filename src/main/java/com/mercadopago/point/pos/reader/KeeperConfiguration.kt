/*
 * Pairs an id and an etag with a site configuration, mapped from JSON keys by Gson and carried
 * across Android components as a Parcelable. The two strings are written first, followed directly
 * by the site configuration's own fields, and the creator reads them back in that same order.
 */
package com.mercadopago.point.pos.reader

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class KeeperConfiguration(
    @SerializedName("id")
    val id: String,
    @SerializedName("etag")
    val tag: String,
    @SerializedName("configuration")
    val siteConfiguration: SiteConfiguration
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeeperConfiguration> = KeeperConfigurationCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(tag)
            // The site configuration is written inline with no header of its own. The reader must
            // therefore use SiteConfiguration's creator at this same position.
            siteConfiguration.writeToParcel(dest, flags)
        }
    }

    class KeeperConfigurationCreator : Parcelable.Creator<KeeperConfiguration> {
        override fun createFromParcel(parcel: Parcel): KeeperConfiguration {
            // The !! cannot fail on data from writeToParcel, because id and tag are non-null
            // there; parcelableCreator then supplies SiteConfiguration's creator to read the
            // remaining fields.
            return KeeperConfiguration(
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<SiteConfiguration>().createFromParcel(parcel)
            )
        }

        override fun newArray(num: Int): Array<KeeperConfiguration?> {
            return arrayOfNulls(num)
        }
    }
}
