/*
 * Holds contact picker display switches and an optional header, with defaults that apply when the
 * constructor omits them, and moves them between Android components as a Parcelable. Each boolean
 * travels as an int, where 1 is true and 0 is false. The view type travels as its enum name, and
 * the header sits behind a presence flag. Writer and reader must keep the same order.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName

@KeepName
@StabilityInferred(parameters = 1)
data class ContactPickerConfiguration(
    @SerializedName("show_mp_check")
    val showMpCheck: Boolean = false,
    @SerializedName("show_bottom_sheet")
    val showBottomSheet: Boolean = true,
    @SerializedName("view_type")
    val viewType: ViewType = ViewType.NONE,
    @SerializedName("show_no_mp_user_emails")
    val showNoMpUserEmails: Boolean = true,
    @SerializedName("show_pills")
    val showPills: Boolean = true,
    @SerializedName("header")
    val header: Header? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContactPickerConfiguration> {
        /**
         * readString()!! throws on a missing name, and ViewType.valueOf throws on a name that is
         * not a ViewType constant.
         */
        override fun createFromParcel(parcel: Parcel): ContactPickerConfiguration =
            ContactPickerConfiguration(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                ViewType.valueOf(
                    parcel.readString()!!
                ),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Header.CREATOR.createFromParcel(
                    parcel
                )
            )

        override fun newArray(size: Int): Array<ContactPickerConfiguration?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showMpCheck) 1 else 0)
        dest.writeInt(if (showBottomSheet) 1 else 0)
        // Stores the enum by name rather than by ordinal, and the reader looks it up again with
        // valueOf.
        dest.writeString(viewType.name)
        dest.writeInt(if (showNoMpUserEmails) 1 else 0)
        dest.writeInt(if (showPills) 1 else 0)
        dest.writeInt(if (header == null) 0 else 1)
        header?.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0
}
