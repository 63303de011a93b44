/*
 * Carries optional display texts for an amount field, a suffix and helper text, plus a nested
 * Balance, as a Parcelable. The Balance is written through its own writeToParcel after a presence
 * flag. trackingData skips every absent value.
 */
package com.quanerex.android.amountscreen.model.body.amountfield

import android.os.Parcel
import android.os.Parcelable

data class AmountFieldText(
    val suffix: String? = null,
    val helperText: String? = null,
    val balance: Balance? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AmountFieldText> {
        override fun createFromParcel(parcel: Parcel): AmountFieldText {
            return AmountFieldText(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else Balance.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<AmountFieldText?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(suffix)
        parcel.writeString(helperText)
        // The 1/0 flag comes before the balance so the reader knows whether Balance fields follow.
        // Without it, createFromParcel could not tell a missing balance from a present one.
        if (balance != null) {
            parcel.writeInt(1)
            balance.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    val trackingData: Map<String, Any>
        get() = buildMap<String, Any> {
            suffix?.let { put("suffix", it) }
            helperText?.let { put("helper_text", it) }
            // The balance is nested as its own map. For example, amount 10 with no text gives
            // "balance" to {"amount" to 10}.
            balance?.let { put("balance", it.trackingData) }
        }
}
