/*
 * Models one alert message that Gson builds from the service JSON, mapping snake_case keys to
 * properties, and lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR handle the fields in one fixed order, and each button is written and read by
 * MessageButton's own parcel code.
 */
package com.mercadopago.android.digital_accounts_components.alert_message.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AlertMessageResponse(
    val id: String?,

    @SerializedName("flow_id")
    val flowId: String,

    @SerializedName("site_id")
    val site: String,

    @SerializedName("msg_type")
    val type: String?,

    @SerializedName("msg_hierarchy")
    val hierarchy: String?,

    val disposable: Boolean,

    val description: String?,

    @SerializedName("date_effective")
    val effectiveDate: String?,

    @SerializedName("date_expiration")
    val expirationDate: String?,

    val buttons: List<MessageButton>
) : Parcelable {

    /**
     * Field order here is the contract with createFromParcel. Adding or reordering a property
     * means changing both, or every later field is read shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(flowId)
        parcel.writeString(site)
        parcel.writeString(type)
        parcel.writeString(hierarchy)
        // The Boolean is stored as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (disposable) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(effectiveDate)
        parcel.writeString(expirationDate)
        // Buttons are written as a count followed by each button
        parcel.writeInt(buttons.size)
        for (button in buttons) {
            button.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertMessageResponse> {
        override fun createFromParcel(parcel: Parcel): AlertMessageResponse {
            // flowId and site are non-null, so a null read for either throws. The button count
            // read first sizes the List: a count of 2 calls MessageButton's creator twice in
            // sequence.
            return AlertMessageResponse(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                List(parcel.readInt()) { MessageButton.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<AlertMessageResponse?> {
            return arrayOfNulls(size)
        }
    }

}
