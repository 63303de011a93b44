package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.andesui.message.type.AndesMessageType

@Model
enum class MessageType : Parcelable {
    @SerializedName("neutral")
    NEUTRAL {
        override val type: AndesMessageType
            get() = AndesMessageType.NEUTRAL
    },

    @SerializedName("success")
    SUCCESS {
        override val type: AndesMessageType
            get() = AndesMessageType.SUCCESS
    },

    @SerializedName("warning")
    WARNING {
        override val type: AndesMessageType
            get() = AndesMessageType.WARNING
    },

    @SerializedName("error")
    ERROR {
        override val type: AndesMessageType
            get() = AndesMessageType.ERROR
    };

    abstract val type: AndesMessageType

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class MessageTypeParcelCreator : Parcelable.Creator<MessageType> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<MessageType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageType> = MessageTypeParcelCreator()
    }
}
