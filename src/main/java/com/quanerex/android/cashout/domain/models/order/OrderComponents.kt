/*
 * Groups a title with an amount card, button, QR card, countdown and track into one Parcelable.
 * writeToParcel writes the title string and then, for each nested object, a 0/1 presence int
 * followed by that object's own parcel data. ParcelCreator reads the same sequence back. The
 * nested objects take up varying amounts of parcel data, so any mismatch in order or flags shifts
 * every later read.
 */
package com.quanerex.android.cashout.domain.models.order

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.cashout.domain.models.Button
import com.quanerex.android.cashout.domain.models.Track
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class OrderComponents(
    val title: String?,
    val amountCard: AmountCard?,
    val button: Button?,
    val qrCard: QRCard?,
    val countDown: CountDown?,
    val track: Track?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Every nullable child follows the same pattern: 0 means absent and nothing else is
        // written, while 1 means the child's writeToParcel output follows immediately.
        if (amountCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            amountCard.writeToParcel(dest, flags)
        }
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
        if (qrCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            qrCard.writeToParcel(dest, flags)
        }
        if (countDown == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            countDown.writeToParcel(dest, flags)
        }
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<OrderComponents> {
        /**
         * Kotlin evaluates these arguments in the order written, which makes it the read order. It
         * must stay title, amountCard, button, qrCard, countDown, track to match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = OrderComponents(
            title = parcel.readString(),
            amountCard = if (parcel.readInt() == 0) null else AmountCard.CREATOR.createFromParcel(parcel),
            button = if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel),
            qrCard = if (parcel.readInt() == 0) null else QRCard.CREATOR.createFromParcel(parcel),
            countDown = if (parcel.readInt() == 0) null else CountDown.CREATOR.createFromParcel(parcel),
            track = if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderComponents>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderComponents> = ParcelCreator()
    }
}
