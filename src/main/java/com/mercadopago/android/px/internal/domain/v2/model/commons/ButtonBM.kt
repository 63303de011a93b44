/*
 * Holds a button's action, style type, label and optional target, content, link and accessibility
 * text, and flattens them into an Android Parcel and rebuilds them from one in the same field
 * order.
 */
package com.mercadopago.android.px.internal.domain.v2.model.commons

import android.os.Parcel
import android.os.Parcelable

data class ButtonBM(
    val action: ActionBM?,
    val target: String?,
    val type: TypeBM?,
    val label: String,
    val content: String?,
    val link: String?,
    val accessibilityText: String?
) : Parcelable {

    enum class TypeBM {
        LOUD,
        QUIET,
        TRANSPARENT
    }

    enum class ActionBM {
        CONTINUE,
        KYC,
        CHANGE_PM,
        PAY,
        COPY,
        DISMISS
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable enum is written as an int flag (1 present, 0 absent) followed by the
        // constant's name, so a renamed constant would fail valueOf when it is read back.
        action?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(target)
        type?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(label)
        dest.writeString(content)
        dest.writeString(link)
        dest.writeString(accessibilityText)
    }

    companion object CREATOR : Parcelable.Creator<ButtonBM> {
        override fun createFromParcel(parcel: Parcel): ButtonBM {
            // Reads the fields in exactly the order writeToParcel wrote them; a 0 flag yields null
            // without reading a string, and label is asserted non-null.
            return ButtonBM(
                if (parcel.readInt() == 0) null else ActionBM.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TypeBM.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ButtonBM?> {
            return arrayOfNulls(size)
        }
    }
}
