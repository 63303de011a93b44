/*
 * Holds one alert message whose fields Gson fills from the JSON keys in the SerializedName
 * annotations, and lets it be passed between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the nested creator reads them back in exactly that
 * order, so any field added or moved must change both. The button list goes after a presence flag
 * and a count, and each button is written and read by MessageButton's own parcel code.
 */
package com.quanerex.android.transfers_components.core.alertMessage.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AlertMessageResponse(

    @SerializedName("id")
    val id: String?,

    @SerializedName("flow_id")
    val flowId: String,

    @SerializedName("site_id")
    val site: String,

    @SerializedName("msg_type")
    val type: String?,

    @SerializedName("msg_hierarchy")
    val hierarchy: String?,

    @SerializedName("disposable")
    val disposable: Boolean,

    @SerializedName("description")
    val description: String?,

    @SerializedName("date_effective")
    val effectiveDate: String?,

    @SerializedName("date_expiration")
    val expirationDate: String?,

    @SerializedName("buttons")
    val buttons: List<MessageButton>?

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AlertMessageResponse> = AlertMessageResponseCreator()

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(flowId)
            writeString(site)
            writeString(type)
            writeString(hierarchy)
            // The boolean is stored as an int, 1 for true and 0 for false; the reader treats any
            // nonzero value as true.
            writeInt(if (disposable) 1 else 0)
            writeString(description)
            writeString(effectiveDate)
            writeString(expirationDate)
            // Presence flag, then size and items
            buttons?.let {
                // For example, a null list writes a single 0, while two buttons write 1, then 2,
                // then each button's three strings.
                writeInt(1)
                writeInt(it.size)
                for (button in it) {
                    button.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
        }
    }

    class AlertMessageResponseCreator : Parcelable.Creator<AlertMessageResponse> {

        override fun createFromParcel(source: Parcel): AlertMessageResponse {
            val id = source.readString()
            // flowId and site are non-null in the model, so the !! throws if the parcel holds null
            // in either slot.
            val flowId = source.readString()!!
            val site = source.readString()!!
            val type = source.readString()
            val hierarchy = source.readString()
            val disposable = source.readInt() != 0
            val description = source.readString()
            val effectiveDate = source.readString()
            val expirationDate = source.readString()
            val buttons: ArrayList<MessageButton>?
            if (source.readInt() == 0) {
                buttons = null
            } else {
                // The size is read only after a flag of 1; a flag of 0 gives null, not an empty
                // list, which mirrors the write side.
                val size = source.readInt()
                buttons = ArrayList(size)
                for (index in 0 until size) {
                    buttons.add(MessageButton.CREATOR.createFromParcel(source))
                }
            }

            return AlertMessageResponse(id, flowId, site, type, hierarchy, disposable, description, effectiveDate, expirationDate, buttons)
        }

        override fun newArray(size: Int): Array<AlertMessageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
