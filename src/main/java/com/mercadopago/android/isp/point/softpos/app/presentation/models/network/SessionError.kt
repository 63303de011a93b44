/*
 * Carries a nullable error code and description, and writes them into a Parcel in that order so
 * they can be passed between Android components.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.models.network

import android.os.Parcel
import android.os.Parcelable

data class SessionError(
    var code: String?,
    var description: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionError> = SessionErrorCreator()
    }
}
