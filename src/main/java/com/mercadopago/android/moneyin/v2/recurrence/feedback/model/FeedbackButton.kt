package com.mercadopago.android.moneyin.v2.recurrence.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Hierarchy
import com.mercadopago.android.moneyin.v2.recurrence.commons.Type

@Generated
@Keep
data class FeedbackButton(
    val deeplink: String?,
    val hierarchy: Hierarchy,
    val title: String,
    val type: Type
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deeplink)
        dest.writeString(hierarchy.name)
        dest.writeString(title)
        dest.writeString(type.name)
    }

    class FeedbackButtonCreator : Parcelable.Creator<FeedbackButton> {
        override fun createFromParcel(parcel: Parcel): FeedbackButton {
            val deeplink = parcel.readString()
            val hierarchy = Hierarchy.valueOf(parcel.readString()!!)
            val title = parcel.readString()!!
            return FeedbackButton(
                deeplink, hierarchy, title, Type.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FeedbackButton?> {
            return arrayOfNulls<FeedbackButton?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackButton> = FeedbackButtonCreator()
    }
}
