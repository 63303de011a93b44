package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class RecurrenceRyCButtons(
    val title: String?,
    val deeplink: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceRyCButtons> = RecurrenceRyCButtonsCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(title)
        out.writeString(deeplink)
    }
}

class RecurrenceRyCButtonsCreator : Parcelable.Creator<RecurrenceRyCButtons> {
    override fun createFromParcel(source: Parcel): RecurrenceRyCButtons =
        RecurrenceRyCButtons(
            title = source.readString(),
            deeplink = source.readString(),
        )

    override fun newArray(size: Int): Array<RecurrenceRyCButtons?> = arrayOfNulls(size)
}
