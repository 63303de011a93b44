package com.quanerex.android.dami_ui_components.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.ui.Hierarchy
import com.mercadopago.android.moneyin.v2.commons.ui.Type

@Keep
@Generated
data class AndesMessageData(
    override val priority: Int,
    val titleKey: String,
    val bodyKey: String,
    val hierarchy: Hierarchy,
    val type: Type,
    val actions: List<AndesMessageActions>?,
    val contentDescriptionKey: String
) : Parcelable, BodyItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeString(titleKey)
        dest.writeString(bodyKey)
        dest.writeString(hierarchy.name)
        dest.writeString(type.name)
        // A list is written as a presence marker, then its size and items
        if (actions == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(actions.size); actions.forEach { it.writeToParcel(dest, flags) } }
        dest.writeString(contentDescriptionKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndesMessageData> = object : Parcelable.Creator<AndesMessageData> {
            override fun createFromParcel(parcel: Parcel): AndesMessageData {
                return AndesMessageData(
                    priority = parcel.readInt(),
                    titleKey = parcel.readString()!!,
                    bodyKey = parcel.readString()!!,
                    hierarchy = Hierarchy.valueOf(parcel.readString()!!),
                    type = Type.valueOf(parcel.readString()!!),
                    actions = if (parcel.readInt() == 0) null else MutableList(parcel.readInt(), { AndesMessageActions.CREATOR.createFromParcel(parcel) }),
                    contentDescriptionKey = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AndesMessageData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
