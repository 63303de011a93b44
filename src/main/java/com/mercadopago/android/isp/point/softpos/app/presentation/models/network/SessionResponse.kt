/*
 * Holds a session record whose properties are mapped from JSON keys through Gson's SerializedName,
 * and lets it move between Android components as a Parcelable. writeToParcel flattens every
 * property in declaration order. The nested point of interaction, payment and error objects each
 * go behind a presence flag and write themselves through their own writeToParcel. A Parcel carries
 * no field names, so this write order is the contract that whatever reads the parcel back depends
 * on.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.models.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Properties without SerializedName use JSON keys equal to their own names, and sessionId is
 * filled from the "hash" key. cardType, amount and sessionType have no default, so every
 * constructor call must supply them.
 */
data class SessionResponse (
        @field:SerializedName("point_of_interaction")
        var pointInteraction: PointInteraction? = null,
        var description: String = "",
        var installments: Int = 1,
        @field:SerializedName("card_type")
        var cardType: String,
        @field:SerializedName("store_id")
        var storeId: String = "",
        @field:SerializedName("pos_id")
        var posId: Int = 0,
        var amount: String,
        @field:SerializedName("hash")
        var sessionId: String = "",
        @field:SerializedName("site_id")
        var siteId: String = "",
        @field:SerializedName("product_id")
        var productId: String = "",
        @field:SerializedName("meli_session_id")
        var meliSessionId: String = "",
        var platform: String = "",
        @field:SerializedName("app_version")
        var appVersion: String = "",
        @field:SerializedName("creation_date")
        var creationDate: String = "",
        var payment: SoftPosPayment? = null,
        @field:SerializedName("last_modification_date")
        var lastDate: String = "",
        @field:SerializedName("session_type")
        var sessionType: SessionType,
        var error: SessionError? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SessionResponse> = SessionResponseCreator()
    }
    /**
     * Zero declares that the parcel contains no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable parcelables are written as a 0/1 presence flag followed by the value
        pointInteraction.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        // Strings and ints follow in declaration order; adding, removing or reordering any write
        // shifts every later value for the reader.
        out.writeString(description)
        out.writeInt(installments)
        out.writeString(cardType)
        out.writeString(storeId)
        out.writeInt(posId)
        out.writeString(amount)
        out.writeString(sessionId)
        out.writeString(siteId)
        out.writeString(productId)
        out.writeString(meliSessionId)
        out.writeString(platform)
        out.writeString(appVersion)
        out.writeString(creationDate)
        payment.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(lastDate)
        // sessionType goes in as its name string rather than as an object, so the reading side
        // must turn that string back into a SessionType.
        out.writeString(sessionType.name)
        // error is written last; a null error adds only a single int 0.
        error.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }
}
