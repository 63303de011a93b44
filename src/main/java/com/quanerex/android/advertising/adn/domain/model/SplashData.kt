/*
 * Holds a splash ad's template, status, local media path, load and show timeouts, device model and
 * manufacturer, and two optional numbers, and passes them through a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order. The template and both nullable longs
 * are each preceded by a 0 or 1 presence flag.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SplashData(
    val adnTemplate: AdnTemplate?,
    val status: SplashStatus,
    var localPath: String = "",
    var loadTimeOut: Long = 1000,
    var showTimeOut: Long = 3000,
    val deviceModel: String? = Build.MODEL,
    val deviceManufacturer: String? = Build.MANUFACTURER,
    val videoWeight: Long? = null,
    val timeToSendPrint: Long? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag comes before the template's own fields, so the reader can decide whether to
        // call AdnTemplate.CREATOR at all.
        if (adnTemplate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adnTemplate.writeToParcel(parcel, flags)
        }
        // The status is stored by constant name and rebuilt with valueOf, so renaming a
        // SplashStatus constant breaks reading older parcels.
        parcel.writeString(status.name)
        parcel.writeString(localPath)
        parcel.writeLong(loadTimeOut)
        parcel.writeLong(showTimeOut)
        parcel.writeString(deviceModel)
        parcel.writeString(deviceManufacturer)
        // For example, videoWeight 500 writes 1 then 500, while null writes only 0.
        if (videoWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(videoWeight)
        }
        if (timeToSendPrint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timeToSendPrint)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SplashData> {
        override fun createFromParcel(parcel: Parcel): SplashData {
            // Values are read in exactly the order they were written; a null status name or
            // localPath throws at the !!.
            return SplashData(
                if (parcel.readInt() == 0) null else AdnTemplate.CREATOR.createFromParcel(parcel),
                SplashStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SplashData?> {
            return arrayOfNulls(size)
        }
    }
}
