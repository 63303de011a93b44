package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class SectionData(
    val iconId: String?,
    val title: String?,
    val subtitle: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconId)
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    class SectionDataParcelCreator : Parcelable.Creator<SectionData> {
        override fun createFromParcel(parcel: Parcel) = SectionData(
            iconId = parcel.readString(),
            title = parcel.readString(),
            subtitle = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<SectionData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionData> = SectionDataParcelCreator()
    }
}
