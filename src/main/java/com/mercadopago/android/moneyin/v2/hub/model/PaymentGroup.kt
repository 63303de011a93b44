/*
 * Groups payment methods under a title with an optional badge and widget, filled by Gson and
 * carried through a Parcel. writeToParcel writes the title, then the badge, the method list and
 * the widget, each behind a 0/1 marker. CREATOR.createFromParcel reads the same sequence. Each
 * Payment in the list uses Payment's own parcel methods, so HubResponse, PaymentGroup and Payment
 * records nest in one stream.
 */
package com.mercadopago.android.moneyin.v2.hub.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class PaymentGroup(
    val title: String?,
    val badge: Badge?,
    @SerializedName("payment_methods") val paymentMethods: List<Payment>?,
    @SerializedName("widget") val widget: Widget?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        if (badge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            badge.writeToParcel(dest, flags)
        }
        if (paymentMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After marker 1 the size is written so the reader knows how many Payment records to
            // consume. For example, two methods write 1, 2 and then both payments.
            dest.writeInt(paymentMethods.size)
            for (payment in paymentMethods) {
                payment.writeToParcel(dest, flags)
            }
        }
        if (widget == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            widget.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentGroup> {
        override fun createFromParcel(parcel: Parcel): PaymentGroup {
            val title = parcel.readString()
            val badge = if (parcel.readInt() == 0) null else Badge.CREATOR.createFromParcel(parcel)
            // Marker 0 restores a null list. Marker 1 reads the size and then that many payments,
            // so an empty list stays empty rather than null.
            val paymentMethods = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Payment>(size).apply {
                    repeat(size) { add(Payment.CREATOR.createFromParcel(parcel)) }
                }
            }
            // The widget marker can only be read after every payment has been consumed, since the
            // payments sit between it and the badge in the stream.
            val widget = if (parcel.readInt() == 0) null else Widget.CREATOR.createFromParcel(parcel)
            return PaymentGroup(
                title,
                badge,
                paymentMethods,
                widget
            )
        }

        override fun newArray(size: Int): Array<PaymentGroup?> = arrayOfNulls(size)
    }
}
