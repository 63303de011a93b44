/*
 * Carries an optional card token and a reauth result through Android parcels, writing and reading
 * both fields in one fixed order.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.preparecheckout

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.mercadopago.android.px.checkout_v5.core.domain.model.ReauthResult

data class PrepareCheckoutResult(val cardToken: CardToken?, val reauthResult: ReauthResult) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(cardToken, flags)
        // Written inline after the token, so createFromParcel must read it second via
        // ReauthResult.CREATOR.
        reauthResult.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepareCheckoutResult> {
        override fun createFromParcel(parcel: Parcel): PrepareCheckoutResult {
            // The token is read with this class's loader; a null token writes and reads back as
            // null.
            return PrepareCheckoutResult(
                parcel.readParcelable(PrepareCheckoutResult::class.java.classLoader),
                ReauthResult.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PrepareCheckoutResult?> {
            return arrayOfNulls(size)
        }
    }
}
