/*
 * Holds one server-supplied input rule (its kind, parameter and messages), read from JSON by Gson
 * names and passed between Android components as a Parcelable. The creator reads fields in the
 * same order that writeToParcel writes them.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Validation(
    @SerializedName("type") val type: ValidationType?,
    @SerializedName("value") val value: String?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("helper_message") val helperMessage: String? = null
): Parcelable {

    /**
     * A missing type passes any input. For example, MAX_LENGTH with value "5" accepts "abcd"
     * because 5 >= 4.
     */
    fun isValid(input: String): Boolean = type?.isValid?.invoke(value, input) ?: true

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Validation> {
            override fun createFromParcel(parcel: Parcel) = Validation(
                if (parcel.readInt() == 0) null else ValidationType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Validation>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1 or 0 flag comes before the name so that createFromParcel knows whether to read one.
        // A null type writes only 0.
        type?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(value)
        dest.writeString(errorMessage)
        dest.writeString(helperMessage)
    }
}
