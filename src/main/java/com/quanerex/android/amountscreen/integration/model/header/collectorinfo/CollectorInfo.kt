package com.quanerex.android.amountscreen.integration.model.header.collectorinfo

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.amountscreen.model.obfuscatePII
import com.quanerex.android.ccapsdui.model.thumbnail.ThumbnailMultiple

data class CollectorInfo (
    val thumbnailMultiple: ThumbnailMultiple,
    val collectorName: String,
    val financialEntity: String? = null,
    val collectorDetail: String? = null
) : Parcelable {

    /**
     * Keys for null optional fields are left out, so the map holds two to four entries.
     */
    fun getTrackingData(): Map<String, Any> = buildMap {
        put("thumbnail_multiple", thumbnailMultiple.trackingData)
        put("collector_name", collectorName.obfuscatePII())
        financialEntity?.let {
            put("financial_entity", it.obfuscatePII())
        }
        collectorDetail?.let {
            put("collector_detail", it.obfuscatePII())
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeParcelable(thumbnailMultiple, flags)
            writeString(collectorName)
            writeString(financialEntity)
            writeString(collectorDetail)
        }
    }

    companion object CREATOR : Parcelable.Creator<CollectorInfo> {
        /**
         * Reads the fields in the order writeToParcel wrote them; the !! makes reading fail if the
         * thumbnail or name comes back null.
         */
        override fun createFromParcel(parcel: Parcel): CollectorInfo {
            return CollectorInfo(
                thumbnailMultiple = parcel.readParcelable(CollectorInfo::class.java.classLoader)!!,
                collectorName = parcel.readString()!!,
                financialEntity = parcel.readString(),
                collectorDetail = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CollectorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
