package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Hierarchy
import com.mercadopago.android.moneyin.v2.recurrence.commons.Type

@Generated
@Keep
data class InformationMessage(
    val title: String,
    val hierarchy: Hierarchy,
    val type: Type,
    val deeplink: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformationMessage> = InformationMessageCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(title)
        out.writeString(hierarchy.name)
        out.writeString(type.name)
        out.writeString(deeplink)
    }
}

class InformationMessageCreator : Parcelable.Creator<InformationMessage> {
    override fun createFromParcel(source: Parcel): InformationMessage =
        InformationMessage(
            title = source.readString()!!,
            hierarchy = Hierarchy.valueOf(source.readString()!!),
            type = Type.valueOf(source.readString()!!),
            deeplink = source.readString(),
        )

    override fun newArray(size: Int): Array<InformationMessage?> = arrayOfNulls(size)
}
