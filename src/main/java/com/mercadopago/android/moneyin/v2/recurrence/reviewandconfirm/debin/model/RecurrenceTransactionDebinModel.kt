package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.model.RecurrenceTransactionReviewModel

@Generated
@Keep
class RecurrenceTransactionDebinModel : RecurrenceTransactionReviewModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<RecurrenceTransactionDebinModel> {
        override fun createFromParcel(parcel: Parcel): RecurrenceTransactionDebinModel {
            parcel.readInt()
            return RecurrenceTransactionDebinModel()
        }

        override fun newArray(size: Int): Array<RecurrenceTransactionDebinModel?> {
            return arrayOfNulls(size)
        }
    }
}
