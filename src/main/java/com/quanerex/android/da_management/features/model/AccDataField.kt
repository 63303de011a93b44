package com.quanerex.android.da_management.features.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.utils.Generated

/**
 * Represents a data field within an account.
 *
 * @property staticResourcesTitleField The title of the data field.
 * @property value The value of the data field.
 * @property copiable Indicates whether the data field's value can be copied to the clipboard. (Optional, defaults to false)
 */
@Model
@Keep
@Generated
data class AccDataField(
    @SerializedName("static_resources_title_field") val staticResourcesTitleField: String?,
    val value: String?,
    val copiable: Boolean? = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(staticResourcesTitleField)
        dest.writeString(value)
        // A presence flag precedes the nullable Boolean
        if (copiable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (copiable) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccDataField> {
        override fun createFromParcel(parcel: Parcel): AccDataField =
            AccDataField(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<AccDataField?> =
            arrayOfNulls(size)
    }
}
