/*
 * Carries an optional amount and an optional error message across a Parcel. The amount goes first,
 * as a presence flag followed by its value, and the message follows. The creator reads them back
 * in that same order, so both sides must change together.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils

data class BalanceValidationAttrs(val amount: Double?, val errorMessage: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceValidationAttrs> = BalanceValidationAttrsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 0 makes the creator return a null amount without reading a double.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            // The creator takes any nonzero int here as meaning a double follows.
            BannerRightImageUtils.writeIntAndDouble(dest, 1, amount)
        }
        dest.writeString(errorMessage)
    }

    class BalanceValidationAttrsCreator : Parcelable.Creator<BalanceValidationAttrs> {
        override fun newArray(size: Int): Array<BalanceValidationAttrs?> {
            return arrayOfNulls(size)
        }

        /**
         * For example, an amount of 50.0 read back gives a nonzero flag, then 50.0, then the
         * message, which is null if null was written.
         */
        override fun createFromParcel(source: Parcel): BalanceValidationAttrs {
            return BalanceValidationAttrs(
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString()
            )
        }
    }
}
