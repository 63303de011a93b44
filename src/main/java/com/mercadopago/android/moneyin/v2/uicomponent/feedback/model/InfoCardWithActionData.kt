package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class InfoCardWithActionData(
    override val priority: Int,
    val iconId: String?,
    val label: String?,
    val contentDescription: String?,
    val button: ButtonsItem?
) : Parcelable, BodyItem {

    class InfoCardWithActionDataParcelCreator :
        Parcelable.Creator<InfoCardWithActionData> {
        override fun createFromParcel(parcel: Parcel): InfoCardWithActionData {
            return InfoCardWithActionData(
                parcel.readInt(), // priority
                parcel.readString(), // iconId
                parcel.readString(), // label
                parcel.readString(), // contentDescription
                // a leading 0 marks a missing button
                if (parcel.readInt() == 0) null else ButtonsItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InfoCardWithActionData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(priority) // priority
        parcel.writeString(iconId) // iconId
        parcel.writeString(label) // label
        parcel.writeString(contentDescription) // contentDescription
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoCardWithActionData> =
            InfoCardWithActionDataParcelCreator()
    }
}
