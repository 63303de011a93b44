/*
 * Carries a nullable title, odr value and button attributes for a permission modal, and makes them
 * Parcelable so Android can write them to a Parcel and rebuild them. writeToParcel and the CREATOR
 * companion must handle the three fields in the same order, because a Parcel is read back in
 * sequence.
 */
package com.quanerex.android.cash_rails.business_component.permissionview

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class PermissionModalDomain(
    val title: String?,
    val odr: String?,
    val button: ButtonAttrs?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(odr)
        parcel.writeParcelable(button, flags)
    }

    companion object CREATOR : Parcelable.Creator<PermissionModalDomain> {
        /**
         * Reads title, odr, then button, matching the write order; the button is rebuilt with this
         * class's class loader.
         */
        override fun createFromParcel(parcel: Parcel): PermissionModalDomain {
            return PermissionModalDomain(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(PermissionModalDomain::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PermissionModalDomain?> {
            return arrayOfNulls(size)
        }
    }
}
