package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

@Model
enum class ButtonHierarchy : Parcelable {
    @SerializedName("loud")
    LOUD {
        override val hierarchy: AndesButtonHierarchy
            get() = AndesButtonHierarchy.LOUD
    },

    @SerializedName("quiet")
    QUIET {
        override val hierarchy: AndesButtonHierarchy
            get() = AndesButtonHierarchy.QUIET
    },

    @SerializedName("transparent")
    TRANSPARENT {
        override val hierarchy: AndesButtonHierarchy
            get() = AndesButtonHierarchy.TRANSPARENT
    };

    abstract val hierarchy: AndesButtonHierarchy

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class ButtonHierarchyParcelCreator : Parcelable.Creator<ButtonHierarchy> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ButtonHierarchy?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonHierarchy> = ButtonHierarchyParcelCreator()
    }
}
