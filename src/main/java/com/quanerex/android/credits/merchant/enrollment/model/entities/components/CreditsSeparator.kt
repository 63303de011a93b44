package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

/**
 * Component that works like a separator with backgroundColor and size.
 *
 * @property size Size of the separator.
 * @property backgroundColor Background color of the separator.
 */
@Model
@ComponentUiType(uiType = "credits_separator")
data class CreditsSeparator(
    val size: String?,
    val backgroundColor: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditsSeparator> = CreditsSeparatorCreator()
    }

    class CreditsSeparatorCreator : Parcelable.Creator<CreditsSeparator> {
        /**
         * Both values are strings, so swapping the read or write order would not fail. It would
         * just exchange size and backgroundColor.
         */
        override fun createFromParcel(parcel: Parcel) = CreditsSeparator(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CreditsSeparator?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // size is kept as a raw string; nothing in this parcel step parses or checks it.
        dest.writeString(size)
        dest.writeString(backgroundColor)
    }
}
