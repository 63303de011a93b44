/*
 * Gson-mapped ticket payload: text_1, text_2 and text_3 fill title, text2 and text3, while button
 * carries no @SerializedName. It is also Parcelable, writing title, the Link, text2 and text3 in
 * order and rebuilding them in that same order through CREATOR, so the writer and the reader must
 * be edited together.
 */
package com.quanerex.android.melicards.prepaid.acquisition.challenge.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Link

@Model
class PendingTicketDTO(
        @SerializedName("text_1") val title: String,
        val button: Link,
        @SerializedName("text_2") val text2: String,
        @SerializedName("text_3") val text3: String) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingTicketDTO) return false

        if (title != other.title) return false
        if (button != other.button) return false
        if (text2 != other.text2) return false
        if (text3 != other.text3) return false

        return true
    }

    /**
     * Computes ((h(title)*31 + h(button))*31 + h(text2))*31 + h(text3), over the same four fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + text2.hashCode()
        result = 31 * result + text3.hashCode()
        return result
    }

    override fun toString(): String {
        return "PendingTicketDTO(title=$title, button=$button, text2=$text2, text3=$text3)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        button.writeToParcel(parcel, 0)
        parcel.writeString(text2)
        parcel.writeString(text3)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PendingTicketDTO> {

            // Reads must follow writeToParcel exactly; Link.CREATOR runs between the first and
            // second strings, so it consumes only the Link's part.
            override fun createFromParcel(parcel: Parcel): PendingTicketDTO {
                return PendingTicketDTO(
                        parcel.readString(),
                        Link.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(i: Int): Array<PendingTicketDTO?> {
                return arrayOfNulls(i)
            }
        }
    }
}
