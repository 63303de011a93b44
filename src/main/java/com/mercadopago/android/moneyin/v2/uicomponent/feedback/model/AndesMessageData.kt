package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.ui.Hierarchy
import com.mercadopago.android.moneyin.v2.commons.ui.Type

@Generated
@Keep
data class AndesMessageData(
    override val priority: Int,
    val titleKey: String,
    val bodyKey: String,
    val hierarchy: Hierarchy,
    val type: Type,
    val actions: List<AndesMessageActions>?,
    val contentDescriptionKey: String
) : Parcelable, BodyItem {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(priority)
        parcel.writeString(titleKey)
        parcel.writeString(bodyKey)
        parcel.writeString(hierarchy.name)
        parcel.writeString(type.name)
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actions.size)
            actions.forEach { action -> action.writeToParcel(parcel, flags) }
        }
        parcel.writeString(contentDescriptionKey)
    }

    companion object {
        @JvmField
        val CREATOR = AndesMessageDataCreator()
    }

    class AndesMessageDataCreator : Parcelable.Creator<AndesMessageData> {
        override fun createFromParcel(parcel: Parcel) =
            AndesMessageData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                Hierarchy.valueOf(parcel.readString()!!),
                Type.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    ArrayList<AndesMessageActions>(count).apply {
                        repeat(count) {
                            add(AndesMessageActions.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<AndesMessageData>(size)
    }
}
