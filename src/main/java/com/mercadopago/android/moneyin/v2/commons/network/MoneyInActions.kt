/*
 * Carries one server-provided action (icon, action, accessibility text, deeplink) and lets it
 * travel between Android components as a Parcelable. writeToParcel stores the five nullable
 * strings in a fixed order, and ActionsCreator, exposed through CREATOR, reads them back in that
 * same order.
 */
package com.mercadopago.android.moneyin.v2.commons.network

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
public data class MoneyInActions(
    val id: String?,
    val icon: String?,
    val action: String?,
    @SerializedName("content_description") val contentDescription: String?,
    val deeplink: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel; since every field is a
     * String, a mismatch would silently swap values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(icon)
        dest.writeString(action)
        dest.writeString(contentDescription)
        dest.writeString(deeplink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyInActions> = ActionsCreator()
    }

    class ActionsCreator : Parcelable.Creator<MoneyInActions> {

        override fun createFromParcel(source: Parcel): MoneyInActions {
            return MoneyInActions(source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<MoneyInActions?> {
            return arrayOfNulls(size)
        }
    }
}
