/*
 * Describes a redirect to a deeplink with an optional extra value. It is parcelled as two strings,
 * deeplink first and then value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status

import android.os.Parcel
import android.os.Parcelable

sealed class NavigationState : Parcelable {
    data class DeeplinkRedirectState(
        val deeplink: String,
        val value: String?,
    ) : NavigationState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // The write order must match the read order in DeeplinkRedirectStateCreator.
            dest.writeString(this.deeplink)
            dest.writeString(this.value)
        }

        class DeeplinkRedirectStateCreator : Parcelable.Creator<DeeplinkRedirectState?> {
            /**
             * The deeplink is asserted non-null, while value may come back null.
             */
            override fun createFromParcel(parcel: Parcel): DeeplinkRedirectState =
                DeeplinkRedirectState(
                    deeplink = parcel.readString()!!,
                    value = parcel.readString(),
                )

            override fun newArray(size: Int): Array<DeeplinkRedirectState?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<DeeplinkRedirectState?> = DeeplinkRedirectStateCreator()
        }
    }
}
