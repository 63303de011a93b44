/*
 * Parcelable model of phone contact content: four required texts, an optional fifth, two phone
 * strings and an optional submit label, with snake_case JSON keys. The parcel carries no field
 * names, so every value is read back purely by position. writeToParcel and createFromParcel must
 * therefore list the fields in exactly the same order.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class PhoneInfo(
        @SerializedName("text_1") val text1: String,
        @SerializedName("text_2") val text2: String,
        @SerializedName("text_3") val text3: String,
        @SerializedName("text_4") val text4: String,
        @SerializedName("text_5") val text5: String?,
        @SerializedName("phone_1") val phone1: String,
        @SerializedName("phone_2") val phone2: String,
        @SerializedName("submit_label") val submitLabel: String?
) : Parcelable {
    /**
     * The nullable text5 and submitLabel also go through writeString, which records null in a way
     * readString returns as null, so no presence flag is needed here, unlike the nested objects in
     * PinScreen.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text1)
        dest.writeString(text2)
        dest.writeString(text3)
        dest.writeString(text4)
        dest.writeString(text5)
        dest.writeString(phone1)
        dest.writeString(phone2)
        dest.writeString(submitLabel)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneInfo> {
            // The readString calls still run top to bottom in the order written, not by parameter
            // name, so moving any line here shifts every following field.
            override fun createFromParcel(parcel: Parcel) = PhoneInfo(
                    text1 = parcel.readString(),
                    text2 = parcel.readString(),
                    text3 = parcel.readString(),
                    text4 = parcel.readString(),
                    text5 = parcel.readString(),
                    phone1 = parcel.readString(),
                    phone2 = parcel.readString(),
                    submitLabel = parcel.readString()
            )

            override fun newArray(size: Int): Array<PhoneInfo?> = arrayOfNulls(size)
        }
    }
}
