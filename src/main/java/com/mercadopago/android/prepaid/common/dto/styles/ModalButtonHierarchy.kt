package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

/**
 * Hierarchy of a modal's button; a modal has no transparent button.
 */

@Model
enum class ModalButtonHierarchy : Parcelable {
    @SerializedName("loud")
    LOUD {
        override val hierarchy: AndesButtonHierarchy
            get() = AndesButtonHierarchy.LOUD
    },

    @SerializedName("quiet")
    QUIET {
        override val hierarchy: AndesButtonHierarchy
            get() = AndesButtonHierarchy.QUIET
    };

    abstract val hierarchy: AndesButtonHierarchy

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class ModalButtonHierarchyParcelCreator : Parcelable.Creator<ModalButtonHierarchy> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ModalButtonHierarchy?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalButtonHierarchy> = ModalButtonHierarchyParcelCreator()
    }
}
