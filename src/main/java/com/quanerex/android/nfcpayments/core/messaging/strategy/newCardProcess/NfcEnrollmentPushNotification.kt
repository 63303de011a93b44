/*
 * Push notification whose only state is its payload Bundle. The Bundle is written to a Parcel and
 * read back through the CREATOR companion. Opening the notification only logs a debug message. The
 * Bundle constructor hands the payload to AbstractNotification and also keeps it for
 * writeToParcel.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.notifications.types.AbstractNotification

import timber.log.Timber

class NfcEnrollmentPushNotification : AbstractNotification {

    companion object CREATOR : Parcelable.Creator<NfcEnrollmentPushNotification> {
        override fun createFromParcel(parcel: Parcel): NfcEnrollmentPushNotification =
            NfcEnrollmentPushNotification(parcel)

        override fun newArray(size: Int): Array<NfcEnrollmentPushNotification?> = arrayOfNulls(size)
    }

    private val payload: Bundle

    /**
     * A parcel holding no bundle yields an empty Bundle, so a restored notification never has a
     * null payload.
     */
    constructor(parcel: Parcel) : this(parcel.readBundle() ?: Bundle())

    constructor(payload: Bundle) : super(payload) {
        this.payload = payload
    }

    override fun describeContents(): Int = 0

    override fun onNotificationOpen(context: Context) {
        Timber.d("NfcEnrollmentPushNotification onNotificationOpen")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBundle(payload)
    }

}
