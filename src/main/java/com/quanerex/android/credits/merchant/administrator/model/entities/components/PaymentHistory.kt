/*
 * Wraps an optional list of PaymentRow entries as the "payment_history" component and flattens it
 * into an Android Parcel. writeToParcel and PaymentHistoryCreator share one layout: a presence
 * flag, then a count, then the rows in order. The companion CREATOR only forwards to a new
 * PaymentHistoryCreator.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.administrator.model.entities.PaymentRow
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@Model
@ComponentType("payment_history")
data class PaymentHistory(
    val payments: List<PaymentRow>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flag: Int) {
        // A null list writes just 0. Three rows write 1, 3 and then each row, so the reader knows
        // how many to expect.
        payments?.let { dest.writeInt(1); it.let { payment ->
            dest.writeInt(payment.size)
            for (i in payment) {
                i.writeToParcel(dest, 0)
            }
        }
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PaymentHistoryCreator : Parcelable.Creator<PaymentHistory> {
        override fun createFromParcel(parcel: Parcel): PaymentHistory {
            return PaymentHistory(
                payments = when {
                    // The first int decides between null and a list. The second sets how many rows
                    // map reads, and zero yields an empty list.
                    parcel.readInt() != 0 -> {
                        (0 until parcel.readInt()).map { PaymentRow.CREATOR.createFromParcel(parcel) }
                    }
                    else -> null
                }
            )
        }

        override fun newArray(size: Int): Array<PaymentHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentHistory> {
        override fun createFromParcel(parcel: Parcel): PaymentHistory {
            return PaymentHistoryCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<PaymentHistory?> {
            return arrayOfNulls(size)
        }
    }
}
