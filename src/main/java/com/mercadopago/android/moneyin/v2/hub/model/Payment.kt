/*
 * Carries one payment option read from JSON by Gson, with @SerializedName mapping snake_case keys
 * to properties, and packs it into a Parcel by hand so it can be passed between Android
 * components. writeToParcel and createFromParcel use one fixed field order, so any change to one
 * must be mirrored in the other. Nullable nested objects are preceded by a 0/1 presence flag, and
 * the value-prop list by its element count.
 */
package com.mercadopago.android.moneyin.v2.hub.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

@Keep
data class Payment(
    val id: String?,
    val title: String?,
    @SerializedName("merch_engine_real_state_id") val realStateId: String?,
    val subtitle: String?,
    val icon: String?,
    val badge: Badge?,
    @SerializedName("content_description") val contentDescription: String?,
    val deeplink: String?,
    @SerializedName("value_props") val valueProps: List<ValueProp>,
    val banner: Banner?
) : Parcelable {

    /**
     * Zero reports no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(realStateId)
        dest.writeString(subtitle)
        dest.writeString(icon)

        // A 0 flag tells the reader to yield null and read nothing for the badge.
        if (badge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            badge.writeToParcel(dest, flags)
        }

        dest.writeString(contentDescription)
        dest.writeString(deeplink)
        // The count lets the reader know how many items follow: two props give the int 2, then
        // each prop's own fields.
        dest.writeInt(valueProps.size)
        for (valueProp in valueProps) {
            valueProp.writeToParcel(dest, flags)
        }

        if (banner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            banner.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            val id = parcel.readString()
            val title = parcel.readString()
            val realStateId = parcel.readString()
            val subtitle = parcel.readString()
            val icon = parcel.readString()

            // Reading the flag before the badge keeps the stream aligned with the write order.
            val badge = if (parcel.readInt() == 0) null else Badge.CREATOR.createFromParcel(parcel)

            val contentDescription = parcel.readString()
            val deeplink = parcel.readString()
            val size = parcel.readInt()
            val valueProps = ArrayList<ValueProp>(size).apply {
                // Reads exactly the written count of elements, one after another, using
                // ValueProp's Parcelable creator.
                repeat(size) { add(parcelableCreator<ValueProp>().createFromParcel(parcel)) }
            }
            val banner = if (parcel.readInt() == 0) null else Banner.CREATOR.createFromParcel(parcel)
            return Payment(
                id,
                title,
                realStateId,
                subtitle,
                icon,
                badge,
                contentDescription,
                deeplink,
                valueProps,
                banner
            )
        }

        /**
         * The array is returned full of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<Payment?> = arrayOfNulls(size)
    }
}
