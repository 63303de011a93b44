package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy

@Model
enum class MessageHierarchy : Parcelable {
    @SerializedName("loud")
    LOUD {
        override val hierarchy: AndesMessageHierarchy
            get() = AndesMessageHierarchy.LOUD
    },

    @SerializedName("quiet")
    QUIET {
        override val hierarchy: AndesMessageHierarchy
            get() = AndesMessageHierarchy.QUIET
    };

    abstract val hierarchy: AndesMessageHierarchy

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class MessageHierarchyParcelCreator : Parcelable.Creator<MessageHierarchy> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<MessageHierarchy?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageHierarchy> = MessageHierarchyParcelCreator()
    }
}
