/*
 * Names an asset and tags it as ODR or URL, with both values nullable, and writes them into a
 * Parcel by hand in a fixed order that AssetParcelCreator reads back in the same order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Asset(
    val type: Type?,
    val name: String?,
): Parcelable {

    enum class Type { ODR, URL }

    /**
     * Returns false both for URL and when the type is missing.
     */
    fun isOdr() = type == Type.ODR

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Writes a 0/1 flag, then the type name if present, then name; for example Asset(null,
        // "a") writes 0 and then "a", and the creator reads no type string after seeing 0.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Asset> = AssetParcelCreator()
    }

    class AssetParcelCreator : Parcelable.Creator<Asset> {
        override fun createFromParcel(parcel: Parcel): Asset {
            return Asset(
                type = if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!),
                name = parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<Asset?> {
            return arrayOfNulls(size)
        }
    }
}
