/*
 * A Parcelable notification that carries a Bundle payload and only logs when opened. The payload
 * is written as a single bundle and read back by the Parcel constructor, which CREATOR calls, so
 * writeToParcel and that constructor must change together.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.notifications.types.AbstractNotification

class NfcLocalPushNotification : AbstractNotification, Parcelable {

    private val payload: Bundle

    internal constructor(payload: Bundle) : super(payload) {
        this.payload = payload
    }

    /**
     * A parcel holding a null bundle produces an empty Bundle instead of failing.
     */
    constructor(parcel: Parcel) : this(parcel.readBundle() ?: Bundle())

    override fun onNotificationOpen(context: Context) {
        Log.debug("NfcLocalPushNotification")

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBundle(payload)
    }

    /**
     * No file descriptors are carried, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NfcLocalPushNotification> {
        override fun createFromParcel(parcel: Parcel): NfcLocalPushNotification {
            return NfcLocalPushNotification(parcel)
        }

        override fun newArray(size: Int): Array<NfcLocalPushNotification?> {
            return arrayOfNulls(size)
        }
    }
}
