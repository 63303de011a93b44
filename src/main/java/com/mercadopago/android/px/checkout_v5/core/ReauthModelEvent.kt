/*
 * Carries an optional reauthentication Result that can be passed on either as a Serializable or as
 * a Parcelable.
 */
package com.mercadopago.android.px.checkout_v5.core

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.checkout_v5.core.domain.model.ReauthResult
import java.io.Serializable
import kotlin.Result

internal data class ReauthModelEvent(val reauthResult: Result<ReauthResult>?) :
    Serializable, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the result is written, as one serialized object; createFromParcel reads it back in
        // that same single step.
        dest.writeSerializable(this.reauthResult)
    }

    companion object CREATOR : Parcelable.Creator<ReauthModelEvent> {
        override fun createFromParcel(parcel: Parcel) = ReauthModelEvent(parcel.readSerializable() as Result<ReauthResult>?)

        override fun newArray(size: Int) = arrayOfNulls<ReauthModelEvent?>(size)
    }
}
