/*
 * Holds the options shown when adding a new payment method: a layout type, optional display info,
 * and primary and secondary option lists. It can be passed through an Android Parcel.
 * writeToParcel and each CREATOR work as a pair. The writer emits fields in a fixed order, puts a
 * 0/1 presence flag before each nullable object and a size before each list, and the reader
 * consumes exactly that order. DisplayInfo follows the same scheme and is written in place inside
 * the outer parcel, so any change to order or encoding must be made on both sides.
 */
package com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.px.model.internal.Button
import com.mercadopago.android.px.model.internal.Text

data class NewPaymentMethodOptionMethodsBM(
    val type: Type,
    val displayInfo: DisplayInfo?,
    val options: List<OptionMethodBM>,
    val secondaryOptions: List<OptionMethodBM> = emptyList()
) : Parcelable {

    /**
     * The SerializedName values are the JSON names Gson uses, while the parcel stores each
     * constant's Kotlin name, so renaming a constant affects the two formats differently.
     */
    enum class Type {
        @SerializedName("default") DEFAULT,
        @SerializedName("bottom_sheet") BOTTOM_SHEET
    }

    data class DisplayInfo(
        val title: Text?,
        val secondaryTitle: Text?,
        val description: Text?,
        val imageUrl: String?,
        val primaryButton: Button?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Each nullable object is written as an int flag: 0 when absent, or 1 followed by the
         * object's own parcel data, which tells the reader whether to call a CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (title == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                title.writeToParcel(dest, flags)
            }
            if (secondaryTitle == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                secondaryTitle.writeToParcel(dest, flags)
            }
            if (description == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                description.writeToParcel(dest, flags)
            }
            // imageUrl needs no flag because writeString itself encodes null and readString
            // returns it.
            dest.writeString(imageUrl)
            if (primaryButton == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                primaryButton.writeToParcel(dest, flags)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DisplayInfo> = object : Parcelable.Creator<DisplayInfo> {

                override fun createFromParcel(parcel: Parcel): DisplayInfo {
                    // Any non-zero flag counts as present, and reads must follow the write order:
                    // title, secondaryTitle, description, imageUrl, primaryButton.
                    val title: Text? = if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel)
                    val secondaryTitle: Text? =
                        if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel)
                    // The remaining reads happen inside the constructor call, which relies on
                    // Kotlin evaluating arguments left to right so they match the write order.
                    return DisplayInfo(
                        title,
                        secondaryTitle,
                        if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<DisplayInfo?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type is written by name, for example BOTTOM_SHEET, not by its JSON value
        // bottom_sheet.
        dest.writeString(type.name)
        if (displayInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            displayInfo.writeToParcel(dest, flags)
        }

        // Each list is written as a count followed by its elements. With two options and no
        // secondary options, this writes 2, both options, then 0.
        dest.writeInt(options.size)
        options.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(secondaryOptions.size)
        secondaryOptions.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewPaymentMethodOptionMethodsBM> =
            object : Parcelable.Creator<NewPaymentMethodOptionMethodsBM> {

                override fun createFromParcel(parcel: Parcel): NewPaymentMethodOptionMethodsBM {
                    // valueOf throws if the stored name matches no constant, and the !! throws on
                    // a null string, so a parcel with a missing or unknown type cannot be read.
                    val type: Type = Type.valueOf(parcel.readString()!!)
                    val displayInfo: DisplayInfo? =
                        if (parcel.readInt() == 0) null else DisplayInfo.CREATOR.createFromParcel(parcel)

                    val optionsCount = parcel.readInt()
                    // The count read just before this fixes how many elements are consumed. A
                    // count of 0 gives an empty list.
                    val options = ArrayList<OptionMethodBM>(optionsCount)
                    for (i in 0 until optionsCount) {
                        OptionMethodBM.CREATOR.createFromParcel(parcel)
                            .let(options::add)
                    }

                    val secondaryOptionsCount = parcel.readInt()
                    val secondaryOptions = ArrayList<OptionMethodBM>(secondaryOptionsCount)
                    for (i in 0 until secondaryOptionsCount) {
                        OptionMethodBM.CREATOR.createFromParcel(parcel)
                            .let(secondaryOptions::add)
                    }

                    return NewPaymentMethodOptionMethodsBM(
                        type,
                        displayInfo,
                        options,
                        secondaryOptions
                    )
                }

                override fun newArray(size: Int): Array<NewPaymentMethodOptionMethodsBM?> = arrayOfNulls(size)
            }
    }
}
