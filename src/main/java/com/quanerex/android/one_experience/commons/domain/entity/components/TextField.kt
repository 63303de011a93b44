/*
 * Describes a text input component and makes it Parcelable by hand. writeToParcel writes every
 * field in declaration order, and the private Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Enums travel by name, and the nullable Int and the validation list
 * carry explicit prefixes. Any change on one side must be mirrored on the other, or later fields
 * are read from the wrong bytes.
 */
package com.quanerex.android.one_experience.commons.domain.entity.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.one_experience.commons.domain.entity.LeftTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.RightTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.ValidationStrategy
import com.quanerex.android.one_experience.simpleinput.domain.entity.validations.Validation

data class TextField(val text: String?,
                     val placeholder: String?,
                     val helperText: String?,
                     val keyboardType: KeyboardType,
                     val rightContent: RightTextFieldContent?,
                     val leftContent: LeftTextFieldContent?,
                     val maxCharacters: Int?,
                     val maxLines: Int,
                     val validations: List<Validation>,
                     val validationStrategy: ValidationStrategy,
                     val showKeyboard: Boolean): BaseComponent(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextField> = object : Parcelable.Creator<TextField> {
            override fun createFromParcel(parcel: Parcel) = TextField(parcel)
            override fun newArray(size: Int) = arrayOfNulls<TextField?>(size)
        }
    }

    /**
     * Each read must match the type and position of the corresponding write in writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        KeyboardType.valueOf(parcel.readString()!!),
        parcel.readParcelable(TextField::class.java.classLoader),
        parcel.readParcelable(TextField::class.java.classLoader),
        parcel.let { if (it.readInt() == 0) null else it.readInt() },
        parcel.readInt(),
        run {
            // Size prefix followed by each validation as a parcelable
            val size = parcel.readInt()
            val list = ArrayList<Validation>(size)
            var i = 0
            // Loops until exactly size entries are read; with size 0 the list stays empty.
            while (i != size) {
                // The non-null assertion expects each written validation to be present.
                list.add(parcel.readParcelable<Validation>(TextField::class.java.classLoader)!!)
                i++
            }
            list
        },
        ValidationStrategy.valueOf(parcel.readString()!!),
        parcel.readInt() != 0)

    /**
     * Zero means the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(text)
            writeString(placeholder)
            writeString(helperText)
            // Written by name, so renaming an enum constant breaks decoding of data written under
            // the old name.
            writeString(keyboardType.name)
            writeParcelable(rightContent, flags)
            writeParcelable(leftContent, flags)
            // A flag precedes the value. For example, null writes 0, while 120 writes 1 and then
            // 120.
            with(maxCharacters) {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(this)
                }
            }
            writeInt(maxLines)
            // The count tells the reader how many parcelables follow.
            writeInt(validations.size)
            validations.forEach { writeParcelable(it, flags) }
            writeString(validationStrategy.name)
            // The reader treats any non-zero value as true.
            writeInt(if (showKeyboard) 1 else 0)
        }
    }
}
