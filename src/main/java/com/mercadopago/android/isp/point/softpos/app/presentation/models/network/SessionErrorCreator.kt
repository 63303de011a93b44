package com.mercadopago.android.isp.point.softpos.app.presentation.models.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads code, then description, the order SessionError.writeToParcel writes them.
 */
class SessionErrorCreator : Parcelable.Creator<SessionError> {

    override fun createFromParcel(parcel: Parcel): SessionError =
        SessionError(
            code = parcel.readString(),
            description = parcel.readString()
        )

    override fun newArray(size: Int): Array<SessionError?> = arrayOfNulls(size)
}
