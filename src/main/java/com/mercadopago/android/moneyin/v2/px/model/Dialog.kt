package com.mercadopago.android.moneyin.v2.px.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class Dialog(
    val title: String, val description: String, val buttonTitle: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(buttonTitle)
    }

    class DialogCreator : Parcelable.Creator<Dialog> {
        override fun createFromParcel(parcel: Parcel) = Dialog(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Dialog?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dialog> = DialogCreator()
    }
}
