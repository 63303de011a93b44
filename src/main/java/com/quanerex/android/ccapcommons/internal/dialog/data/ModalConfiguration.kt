/*
 * Nested Parcelable model for a dialog, made of an exit button, a title, a list of labels and two
 * buttons. Each writeToParcel writes its fields in a fixed order. Enums are written by constant
 * name. Each nullable object or enum is preceded by an int flag of 0 or 1. The CREATOR fields hand
 * reading to separate creator classes, which must read back the same fields in exactly this order
 * and with these flags.
 */
package com.quanerex.android.ccapcommons.internal.dialog.data

import android.os.Parcel
import android.os.Parcelable

internal data class ModalConfiguration(
    val exitButton: ExitButton,
    val title: Title,
    val labels: List<Label>,
    val primaryButton: Button,
    val secondaryButton: Button
) : Parcelable {

    /**
     * All five properties are non-null, so the children are written inline with no presence flags,
     * in the order exit button, title, labels, primary button, secondary button.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.exitButton.writeToParcel(parcel, flags)
        this.title.writeToParcel(parcel, flags)
        // Labels are written as the list size followed by each label.
        parcel.writeInt(labels.size)
        for (label in labels) {
            label.writeToParcel(parcel, flags)
        }
        this.primaryButton.writeToParcel(parcel, flags)
        this.secondaryButton.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    internal data class ExitButton(val type: Type) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The constant's name is written rather than its ordinal, so renaming a constant
            // changes the written data but reordering the constants does not.
            parcel.writeString(type.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExitButton> = ExitButtonCreator()
        }

        enum class Type {
            CLOSE,
            BACK
        }
    }

    internal data class Title(
        val text: String,
        val config: Config? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.text)
            // For example, Title("Hi") writes "Hi" then 0, while a title with a config writes
            // "Hi", then 1, then the config's own fields.
            if (this.config == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.config.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Title> = TitleCreator()
        }
    }

    internal data class Label(
        val text: String,
        val asset: Asset? = null,
        val config: Config? = null
    ) : Parcelable {
        /**
         * The asset and the config each get their own flag, with the asset first, so a label that
         * has only a config writes text, 0, 1, then the config's fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.text)
            if (this.asset == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.asset.writeToParcel(parcel, flags)
            }
            if (this.config == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.config.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        internal data class Asset(
            val type: Type? = null,
            val name: String? = null
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Only type carries a presence flag, because name goes through writeString, which
                // takes null directly.
                if (this.type == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeString(this.type.name)
                }
                parcel.writeString(this.name)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Asset> = AssetCreator()
            }

            enum class Type {
                ODR,
                URL
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Label> = LabelCreator()
        }
    }

    internal data class Button(
        val text: String,
        val hierarchy: Hierarchy
    ) : Parcelable {
        /**
         * Both fields are non-null, so no flags are written, and hierarchy is stored by constant
         * name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.text)
            parcel.writeString(this.hierarchy.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Button> = ButtonCreator()
        }

        enum class Hierarchy {
            LOUD,
            QUIET,
            TRANSPARENT
        }
    }

    internal data class Config(
        val style: Style? = null,
        val alignment: Alignment? = null,
        val color: String? = null,
        val size: Float? = null
    ) : Parcelable {
        /**
         * Style, alignment and size are flagged, but color relies on writeString's own null
         * handling. For example, Config(size = 14f) writes 0, 0, a null string, 1, 14.0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (this.style == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(this.style.name)
            }
            if (this.alignment == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(this.alignment.name)
            }
            parcel.writeString(this.color)
            if (this.size == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(this.size)
            }
        }

        override fun describeContents(): Int = 0

        enum class Style {
            REGULAR,
            SEMIBOLD
        }

        enum class Alignment {
            LEFT,
            CENTER,
            RIGHT
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Config> = ConfigCreator()
        }
    }

    /**
     * Android uses this creator to rebuild a whole ModalConfiguration from a parcel, and it must
     * read the nested parts in the order writeToParcel writes them.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalConfiguration> = ModalConfigurationCreator()
    }
}
