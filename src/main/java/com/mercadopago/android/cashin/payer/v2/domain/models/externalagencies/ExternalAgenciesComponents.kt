/*
 * Pairs an optional reference component with an optional deeplink and copies both to and from a
 * Parcel by hand. It writes an int flag first (0 for null, 1 for present), then the component's
 * own fields if present, then the deeplink string.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.externalagencies

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ExternalAgenciesComponents(
    val referenceComponent: ExternalAgenciesReferenceComponent?,
    val deeplink: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ExternalAgenciesComponents> {
        override fun createFromParcel(parcel: Parcel) = ExternalAgenciesComponents(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ExternalAgenciesComponents?>(size)
    }

    /**
     * The flag must be read before the deeplink, because the nested component's fields sit between
     * the flag and the deeplink string.
     */
    internal constructor(parcel: Parcel) : this(
        referenceComponent = if (parcel.readInt() == 0) {
            null
        } else {
            ExternalAgenciesReferenceComponent(parcel)
        },
        deeplink = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (referenceComponent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            referenceComponent.writeToParcel(parcel, flags)
        }
        parcel.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

}
