/*
 * Describes a multiple-choice prompt (a header, selectable Option entries and an optional primary
 * Action) and moves it through a Parcel by hand, so write and read order must match field for
 * field.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MultipleOption(
        val headerTitle: String? = null,
        val options: List<Option> = emptyList(),
        val primaryButton: Action? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerTitle)
        // The options list is non-null, so it has no presence flag, only a count; three options
        // write 3 and then three inline Option records.
        dest.writeInt(options.size)
        options.forEach {
            it.writeToParcel(dest, flags)
        }
        // writeParcelable records the object's class so readParcelable below can find Action's
        // creator through the supplied class loader; a null button comes back as null.
        dest.writeParcelable(primaryButton, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleOption> = object : Parcelable.Creator<MultipleOption> {
            override fun createFromParcel(source: Parcel) = MultipleOption(
                    headerTitle = source.readString(),
                    options = source.readInt().let { size -> ArrayList<Option>(size).also { list -> repeat(size) { list.add(Option.CREATOR.createFromParcel(source)) } } },
                    primaryButton = source.readParcelable(MultipleOption::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<MultipleOption?> = arrayOfNulls(size)
        }
    }

    /**
     * One selectable entry; isChecked is a var so a selection can be toggled in place, and it
     * travels through the parcel as 1 or 0.
     */
    data class Option(
            val id: String? = "",
            val type: Type? = Type.NON_EXCLUSIVE,
            val name: String? = null,
            val description: String? = null,
            var isChecked: Boolean = false
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            if (type == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(type.name)
            }
            dest.writeString(name)
            dest.writeString(description)
            dest.writeInt(if (isChecked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {
                override fun createFromParcel(source: Parcel) = Option(
                        id = source.readString(),
                        type = source.run {
                            // Type is rebuilt from the constant name written by writeToParcel, so
                            // the parcel carries Kotlin names such as NON_EXCLUSIVE, not the JSON
                            // names below.
                            if (readInt() == 0) null else Type.valueOf(readString().orEmpty())
                        },
                        name = source.readString(),
                        description = source.readString(),
                        isChecked = source.readInt() != 0
                )

                override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
            }
        }
    }

    enum class Type {
        /**
         * Gson maps these lowercase JSON values to the constants, e.g. "all_non_exclusive" becomes
         * ALL_NON_EXCLUSIVE.
         */
        @SerializedName("exclusive")
        EXCLUSIVE,
        @SerializedName("non_exclusive")
        NON_EXCLUSIVE,
        @SerializedName("all_non_exclusive")
        ALL_NON_EXCLUSIVE
    }
}
