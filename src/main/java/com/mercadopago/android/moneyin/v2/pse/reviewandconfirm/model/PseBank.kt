package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class PseBank(
    @SerializedName("bank_id")
    val id: String?,
    @SerializedName("bank_name")
    val name: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    class PseBankCreator : Parcelable.Creator<PseBank> {
        override fun createFromParcel(parcel: Parcel): PseBank = PseBank(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<PseBank?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PseBank> = PseBankCreator()
    }
}
