/*
 * Groups a title and five optional child parts, and writes them to a Parcel in a fixed order. The
 * order is title, amountCard, button, qrCard, countDown, then track. Each child after the title
 * carries a 1/0 presence flag and then, if present, its own parcel data. createFromParcel reads in
 * the same order, so adding or moving a field means changing both methods together.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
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

    companion object CREATOR : Parcelable.Creator<OrderComponents> {
        override fun createFromParcel(parcel: Parcel): OrderComponents {
            return OrderComponents(
                title = parcel.readString(),
                amountCard = parcel.readInt().takeIf { it != 0 }?.let { AmountCard.CREATOR.createFromParcel(parcel) },
                button = parcel.readInt().takeIf { it != 0 }?.let { Button.CREATOR.createFromParcel(parcel) },
                qrCard = parcel.readInt().takeIf { it != 0 }?.let { QRCard.CREATOR.createFromParcel(parcel) },
                countDown = parcel.readInt().takeIf { it != 0 }?.let { CountDown.CREATOR.createFromParcel(parcel) },
                track = parcel.readInt().takeIf { it != 0 }?.let { Track.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<OrderComponents?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)

            // Absent children cost only the single 0 int, and the reader then skips their CREATOR
            // entirely.
            amountCard?.run {
                writeInt(1)
                writeToParcel(dest, flags)
            } ?: run {
                writeInt(0)
            }

            button?.run {
                writeInt(1)
                writeToParcel(dest, flags)
            } ?: run {
                writeInt(0)
            }

            qrCard?.run {
                writeInt(1)
                writeToParcel(dest, flags)
            } ?: run {
                writeInt(0)
            }

            countDown?.run {
                writeInt(1)
                writeToParcel(dest, flags)
            } ?: run {
                writeInt(0)
            }

            // The track is written last, after countDown, to match the last read in
            // createFromParcel.
            track?.run {
                writeInt(1)
                writeToParcel(dest, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
