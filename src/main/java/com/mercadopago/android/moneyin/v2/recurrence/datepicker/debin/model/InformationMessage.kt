package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Hierarchy
import com.mercadopago.android.moneyin.v2.recurrence.commons.Type

@Generated
@Keep
data class InformationMessage(
    val title: String?,
    val hierarchy: Hierarchy?,
    val type: Type?,
    val deeplink: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformationMessage> = object : Parcelable.Creator<InformationMessage> {
            override fun createFromParcel(parcel: Parcel): InformationMessage =
                InformationMessage(
                    title = parcel.readString(),
                    hierarchy = if (parcel.readInt() == 0) null else Hierarchy.valueOf(parcel.readString()!!),
                    type = if (parcel.readInt() != 0) Type.valueOf(parcel.readString()!!) else null,
                    deeplink = parcel.readString()
                )

            override fun newArray(size: Int): Array<InformationMessage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            if (hierarchy == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(hierarchy.name)
            }
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(type.name)
            }
            writeString(deeplink)
        }
    }
}
