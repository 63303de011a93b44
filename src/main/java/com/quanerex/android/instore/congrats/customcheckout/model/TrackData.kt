/*
 * Holds optional payment tracking fields and carries them across Android Parcel boundaries. The
 * Parcel constructor reads values in exactly the order writeToParcel writes them, and CREATOR
 * hands that constructor to the platform, so adding or reordering a field means changing both
 * sides together.
 */
package com.quanerex.android.instore.congrats.customcheckout.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.buyerqr.utils.JsonMapUtils
import java.math.BigDecimal
import org.json.JSONObject

@Model
data class TrackData(
    val paymentId: Long? = null,
    val paymentMethodId: String? = null,
    val totalAmount: BigDecimal? = null,
    val currencyId: String? = null,
    val campaignId: String? = null,
    val paymentStatusDetail: String? = null,
    val paymentMethodType: String? = null,
    val flow: String? = null,
    val flowExtraInfo: Map<String, Any>? = null
) : Parcelable {

    /**
     * Reads fields in write order; any mismatch shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readByte().run { if (this.toInt() != 0) BigDecimal(parcel.readString()) else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        JsonMapUtils.parseMap(parcel.readString()) as Map<String, Any>?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(paymentId)
        parcel.writeString(paymentMethodId)
        // Writes a presence byte, then the decimal as text only when it is non-null, so the reader
        // knows whether a string follows; 12.50 goes out as 1 then "12.50".
        totalAmount.run {
            if (this != null) {
                parcel.writeByte(1)
                parcel.writeString(this.toString())
            } else {
                parcel.writeByte(0)
            }
        }
        parcel.writeString(currencyId)
        parcel.writeString(campaignId)
        parcel.writeString(paymentStatusDetail)
        parcel.writeString(paymentMethodType)
        parcel.writeString(flow)
        // A null map is written as the JSON of an empty map, so a string is always written here
        // for JsonMapUtils.parseMap to read back.
        parcel.writeString(JSONObject(flowExtraInfo ?: emptyMap<String, Any>()).toString())
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TrackData> {
        override fun createFromParcel(parcel: Parcel): TrackData = TrackData(parcel)
        override fun newArray(size: Int): Array<TrackData?> = arrayOfNulls(size)
    }
}
