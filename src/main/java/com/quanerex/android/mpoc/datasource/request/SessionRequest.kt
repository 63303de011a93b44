/*
 * Describes a sale session request that Gson serializes to JSON and that can also be passed
 * between Android components in a Parcel. writeToParcel and the CREATOR's createFromParcel must
 * visit fields in the same order: the nested PointInteraction first, then each field as declared.
 * Nullable Int and Long fields carry a presence flag. Nullable Strings rely on Parcel's own null
 * handling, and SessionType travels as its constant name.
 */
package com.quanerex.android.mpoc.datasource.request

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.mpoc.datasource.PointInteraction
import com.quanerex.android.mpoc.datasource.SessionType

@Keep
data class SessionRequest(
    @SerializedName("point_of_interaction")
    val pointInteraction: PointInteraction,
    val productId: String,
    val description: String? = null,
    val installments: Int? = null,
    val cardType: String? = null,
    val storeId: String,
    val meliSessionId: String,
    val posId: Int,
    val amount: String,
    val tipAmount: String? = null,
    val financingCost: String? = null,
    val financingRate: String? = null,
    val sessionType: SessionType = SessionType.SALE,
    @SerializedName("mpp_sdk_version")
    val mppSdkVersion: String? = null,
    val installmentScheme: String,
    val cartId: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // PointInteraction writes itself at the current parcel position, and createFromParcel
        // reads it back from there, so it must consume exactly what it wrote.
        pointInteraction.writeToParcel(dest, flags)
        dest.writeString(productId)
        dest.writeString(description)
        // Nullable values are written as a presence flag followed by the value
        if (installments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(installments)
        }
        dest.writeString(cardType)
        dest.writeString(storeId)
        dest.writeString(meliSessionId)
        dest.writeInt(posId)
        dest.writeString(amount)
        dest.writeString(tipAmount)
        dest.writeString(financingCost)
        dest.writeString(financingRate)
        // The name is restored with valueOf, which throws IllegalArgumentException for a name that
        // is not a SessionType constant.
        dest.writeString(sessionType.name)
        dest.writeString(mppSdkVersion)
        dest.writeString(installmentScheme)
        // Example: cartId 42 writes the ints 1 and then the long 42, while null writes only a
        // single 0.
        if (cartId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(cartId)
        }
    }

    companion object CREATOR : Parcelable.Creator<SessionRequest> {

        override fun createFromParcel(parcel: Parcel): SessionRequest {
            // Arguments are positional and mirror the write order. Each flag read as 0 yields null
            // without reading a value. The !! reads match properties that are non-null, so they
            // always hold a string.
            return SessionRequest(
                PointInteraction.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                SessionType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SessionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
