package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class PseMovements(val description: String?, val amount: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(amount)
    }

    class PseMovementsCreator : Parcelable.Creator<PseMovements> {
        override fun createFromParcel(parcel: Parcel): PseMovements =
            PseMovements(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<PseMovements?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PseMovements> = PseMovementsCreator()
    }
}
