/*
 * Describes an input component for a bottom sheet, built from JSON by Gson using the
 * SerializedName keys and passed between Android components as a Parcelable. Each nested type
 * writes its fields in a fixed order in writeToParcel, and its Creator reads them back in exactly
 * that order, so the two sides must always be changed together. A nullable nested object is
 * preceded by an int flag, 0 for null and 1 for present, and a list adds a size and a flag for
 * each element. Plain strings and string lists carry null through the Parcel calls themselves, so
 * they get no flag.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Root model of the component. Every property is nullable and defaults to null, so Kotlin also
 * generates a no-argument constructor, and a missing JSON key leaves its property null.
 */
@Keep
@Model
data class InputComponent(
    @SerializedName("continue_button")
    val continueButton: ContinueButton? = null,

    @SerializedName("opened")
    val opened: Boolean? = null,

    @SerializedName("strategy")
    val strategy: String? = null,

    @SerializedName("textfields")
    val textFields: List<TextField?>? = null,

    @SerializedName("banner")
    val banner: Banner? = null
) : Parcelable {

    /**
     * Writes continueButton, opened, strategy, textFields, banner in that order, which
     * InputComponentCreator.createFromParcel reads back in the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        when (continueButton) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                continueButton.writeToParcel(this, flags)
            }
        }
        // A Boolean? needs three states, so it takes two ints: opened = false writes 1 then 0,
        // opened = true writes 1 then 1, and null writes a single 0.
        when (opened) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (opened) 1 else 0)
            }
        }
        // writeString stores null on its own, so strategy needs no presence flag.
        writeString(strategy)
        // Layout is flag, size, then a flag and payload per element: listOf(a, null) writes 1, 2,
        // 1, a's fields, 0. Null elements are kept, so the list size stays the same after reading.
        when (textFields) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(textFields.size)
                textFields.forEach { element ->
                    when (element) {
                        null -> writeInt(0)
                        else -> {
                            writeInt(1)
                            element.writeToParcel(this, flags)
                        }
                    }
                }
            }
        }
        when (banner) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                banner.writeToParcel(this, flags)
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Banner shown with the input. It is serialized with the same flag scheme and has its own
     * Validation type, which differs from TextField.Validation.
     */
    @Keep
    @Model
    data class Banner(
        @SerializedName("strategy")
        val strategy: String? = null,

        @SerializedName("message")
        val message: BannerMessage? = null,

        @SerializedName("icon")
        val icon: Icon? = null,

        @SerializedName("fields_mandatory")
        val fieldsMandatory: MutableList<String?>? = null,

        @SerializedName("validations")
        val validations: List<Validation?>? = null,
    ) : Parcelable {

        /**
         * Order is strategy, message, icon, fieldsMandatory, validations, matching BannerCreator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(strategy)
            when (message) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    message.writeToParcel(this, flags)
                }
            }
            when (icon) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    icon.writeToParcel(this, flags)
                }
            }
            // writeStringList encodes a null list as length -1, which createStringArrayList reads
            // back as null, so no separate flag is needed here.
            writeStringList(fieldsMandatory)
            when (validations) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(validations.size)
                    validations.forEach { element ->
                        when (element) {
                            null -> writeInt(0)
                            else -> {
                                writeInt(1)
                                element.writeToParcel(this, flags)
                            }
                        }
                    }
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Message text plus a map of named modifier values.
         */
        @Keep
        @Model
        data class BannerMessage(
            @SerializedName("base_text")
            val baseText: String? = null,

            @SerializedName("modifiers")
            val modifiers: Map<String, String?>? = null,
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                writeString(baseText)
                // Writes a flag, the entry count, then key and value strings for each entry in the
                // map's iteration order.
                when (modifiers) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeInt(modifiers.size)
                        modifiers.entries.forEach { (first, second) ->
                            writeString(first)
                            writeString(second)
                        }
                    }
                }
            }

            override fun describeContents(): Int = 0

            /**
             * Each constant holds its lowercase string form in modifier.
             */
            enum class BannerMessageModifier(val modifier: String) {
                SELECTED_DATE("selected_date"),
                FREQUENCY("frequency")
            }

            /**
             * Each constant holds its lowercase string form in type.
             */
            enum class FrequencyType(val type: String) {
                WEEKLY("weekly"),
                BIWEEKLY("biweekly"),
                MONTHLY("monthly")
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BannerMessage> = BannerMessageCreator()
            }

            class BannerMessageCreator : Parcelable.Creator<BannerMessage> {
                /**
                 * Mirrors BannerMessage.writeToParcel: baseText, then the map flag, count and
                 * pairs.
                 */
                override fun createFromParcel(parcel: Parcel) = BannerMessage(
                    baseText = parcel.readString(),
                    modifiers = when (parcel.readInt()) {
                        0 -> null
                        else -> linkedMapOf<String, String?>().let { map ->
                            repeat(parcel.readInt()) {
                                // The key is read before the value, matching the write order. A
                                // null key string becomes an empty string through orEmpty, because
                                // the key type is non-null.
                                map[parcel.readString().orEmpty()] = parcel.readString()
                            }
                            map
                        }
                    }
                )
                /**
                 * Required by Parcelable.Creator for typed array creation; the slots start as
                 * null.
                 */
                override fun newArray(size: Int): Array<BannerMessage?> = arrayOfNulls(size)
            }
        }

        /**
         * Icon made of two strings, written and read as type then value with no flags.
         */
        @Keep
        @Model
        data class Icon(
            @SerializedName("type")
            val type: String? = null,

            @SerializedName("value")
            val value: String? = null
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                writeString(type)
                writeString(value)
            }

            override fun describeContents(): Int = 0

            /**
             * Holds the lowercase string form of the single icon kind in type.
             */
            enum class IconType(val type: String) {
                ODR("odr")
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Icon> = BannerIconCreator()
            }

            /**
             * Reads type then value, the order Icon.writeToParcel writes them.
             */
            class BannerIconCreator : Parcelable.Creator<Icon> {
                override fun createFromParcel(parcel: Parcel) = Icon(
                    type = parcel.readString(),
                    value = parcel.readString()
                )

                override fun newArray(size: Int): Array<Icon?> = arrayOfNulls(size)
            }
        }

        /**
         * Banner-level validation rule: type and value only, with no error message, unlike
         * TextField.Validation.
         */
        @Keep
        @Model
        data class Validation(
            @SerializedName("type")
            val type: String? = null,

            @SerializedName("value")
            val value: String? = null
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                writeString(type)
                writeString(value)
            }

            override fun describeContents(): Int = 0

            /**
             * Holds the lowercase string form of the single rule kind in type.
             */
            enum class ValidationType(val type: String) {
                VALIDATION_REGEX("validation_regex")
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Validation> = BannerValidationCreator()
            }

            /**
             * Reads type then value, the same order as Validation.writeToParcel.
             */
            class BannerValidationCreator : Parcelable.Creator<Validation> {
                override fun createFromParcel(parcel: Parcel) = Validation(
                    type = parcel.readString(),
                    value = parcel.readString()
                )

                override fun newArray(size: Int): Array<Validation?> = arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Banner> = BannerCreator()
        }

        /**
         * Rebuilds a Banner in the order Banner.writeToParcel wrote it.
         */
        class BannerCreator : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel) = Banner(
                strategy = parcel.readString(),
                message = when (parcel.readInt()) {
                    0 -> null
                    else -> BannerMessage.CREATOR.createFromParcel(parcel)
                },
                icon = when (parcel.readInt()) {
                    0 -> null
                    else -> Icon.CREATOR.createFromParcel(parcel)
                },
                fieldsMandatory = parcel.createStringArrayList(),
                validations = when (parcel.readInt()) {
                    0 -> null
                    else -> MutableList<Validation?>(parcel.readInt()) {
                        when (parcel.readInt()) {
                            0 -> null
                            else -> Validation.CREATOR.createFromParcel(parcel)
                        }
                    }
                }
            )

            override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
        }
    }

    /**
     * Continue button with an optional behavior, label text and tracking data.
     */
    @Keep
    @Model
    data class ContinueButton(
        @SerializedName("behavior")
        val behavior: Behavior? = null,

        @SerializedName("text")
        val text: String? = null,

        @SerializedName("track")
        val track: Track? = null
    ) : Parcelable {

        /**
         * Order is behavior flag and payload, text, then track flag and payload.
         * ContinueButtonCreator reads them in that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            when (behavior) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    behavior.writeToParcel(this, flags)
                }
            }
            writeString(text)
            when (track) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    // Track writes its own fields here and is rebuilt later through Track.CREATOR,
                    // so the two must agree on the layout.
                    track.writeToParcel(this, flags)
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Continue button behavior: a deeplink string, a list of mandatory field names and a type
         * string.
         */
        @Keep
        @Model
        data class Behavior(
            @SerializedName("deeplink")
            val deeplink: String? = null,

            @SerializedName("fields_mandatory")
            val fieldsMandatory: List<String?>? = null,

            @SerializedName("type")
            val type: String? = null
        ) : Parcelable {

            /**
             * Three plain writes. The string list encodes null by itself, so no flags are needed.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                writeString(deeplink)
                writeStringList(fieldsMandatory)
                writeString(type)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Behavior> = ContinueButtonBehaviorCreator()
            }

            /**
             * Reads deeplink, fieldsMandatory, type, the same order used in writeToParcel.
             */
            class ContinueButtonBehaviorCreator : Parcelable.Creator<Behavior> {
                override fun createFromParcel(parcel: Parcel) = Behavior(
                    deeplink = parcel.readString(),
                    fieldsMandatory = parcel.createStringArrayList(),
                    type = parcel.readString()
                )

                override fun newArray(size: Int): Array<Behavior?> = arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContinueButton> = ContinueButtonCreator()
        }

        class ContinueButtonCreator : Parcelable.Creator<ContinueButton> {
            /**
             * Mirrors ContinueButton.writeToParcel: behavior, text, then track, each object
             * preceded by its flag.
             */
            override fun createFromParcel(parcel: Parcel) = ContinueButton(
                behavior = when (parcel.readInt()) {
                    0 -> null
                    else -> Behavior.CREATOR.createFromParcel(parcel)
                },
                text = parcel.readString(),
                track = when (parcel.readInt()) {
                    0 -> null
                    else -> Track.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<ContinueButton?> = arrayOfNulls(size)
        }
    }

    /**
     * One text input. It has seven string attributes and an optional list of validation rules, all
     * nullable.
     */
    @Keep
    @Model
    data class TextField(
        @SerializedName("clean_button")
        val cleanButton: String? = null,

        @SerializedName("default_value")
        val defaultValue: String? = null,

        @SerializedName("helper")
        val helper: String? = null,

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("keyboard_type")
        val keyboardType: String? = null,

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("placeholder")
        val placeholder: String? = null,

        @SerializedName("validations")
        val validations: List<Validation?>? = null,
    ) : Parcelable {

        /**
         * The seven strings go first in declaration order, then the validations block.
         * TextFieldCreator reads them in the same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(cleanButton)
            writeString(defaultValue)
            writeString(helper)
            writeString(id)
            writeString(keyboardType)
            writeString(label)
            writeString(placeholder)
            // Same list layout as InputComponent.textFields: flag, size, then a flag and payload
            // per element.
            when (validations) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(validations.size)
                    validations.forEach { element ->
                        when (element) {
                            null -> writeInt(0)
                            else -> {
                                writeInt(1)
                                element.writeToParcel(this, flags)
                            }
                        }
                    }
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Text field rule: errorMessage, type and value, written and read in that order.
         */
        @Keep
        @Model
        data class Validation(
            @SerializedName("error_message")
            val errorMessage: String? = null,

            @SerializedName("type")
            val type: String? = null,

            @SerializedName("value")
            val value: String? = null
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                writeString(errorMessage)
                writeString(type)
                writeString(value)
            }

            override fun describeContents(): Int = 0

            /**
             * Holds the lowercase string form of the single rule kind in type.
             */
            enum class ValidationType(val type: String) {
                VALIDATION_REGEX("validation_regex")
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Validation> = TextFieldValidationCreator()
            }

            /**
             * Reads errorMessage, type, value, matching TextField.Validation.writeToParcel.
             */
            class TextFieldValidationCreator : Parcelable.Creator<Validation> {
                override fun createFromParcel(parcel: Parcel) = Validation(
                    errorMessage = parcel.readString(),
                    type = parcel.readString(),
                    value = parcel.readString()
                )
                override fun newArray(size: Int): Array<Validation?> = arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TextField> = TextFieldCreator()
        }

        class TextFieldCreator : Parcelable.Creator<TextField> {
            /**
             * Reads the seven strings in declaration order before the validations block.
             */
            override fun createFromParcel(parcel: Parcel) = TextField(
                cleanButton = parcel.readString(),
                defaultValue = parcel.readString(),
                helper = parcel.readString(),
                id = parcel.readString(),
                keyboardType = parcel.readString(),
                label = parcel.readString(),
                placeholder = parcel.readString(),
                validations = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        // The size is read once and used for both the list capacity and the loop
                        // count. Reading it twice would consume the first element's flag.
                        val size = parcel.readInt()
                        ArrayList<Validation?>(size).apply {
                            repeat(size) {
                                // A flag of 0 keeps a null slot, so the list has as many elements
                                // as were written.
                                add(when (parcel.readInt()) {
                                    0 -> null
                                    else -> Validation.CREATOR.createFromParcel(parcel)
                                })
                            }
                        }
                    }
                }
            )

            override fun newArray(size: Int): Array<TextField?> = arrayOfNulls(size)
        }
    }

    /**
     * Static creator for the root type, used when an InputComponent is read from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputComponent> = InputComponentCreator()
    }

    class InputComponentCreator : Parcelable.Creator<InputComponent> {
        /**
         * Reads continueButton, opened, strategy, textFields, banner, the order writeToParcel
         * used. A mismatch would shift every later read.
         */
        override fun createFromParcel(parcel: Parcel): InputComponent = InputComponent(
            continueButton = when (parcel.readInt()) {
                0 -> null
                else -> ContinueButton.CREATOR.createFromParcel(parcel)
            },
            opened = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            },
            strategy = parcel.readString(),
            textFields = when (parcel.readInt()) {
                0 -> null
                else -> MutableList<TextField?>(parcel.readInt()) {
                    when (parcel.readInt()) {
                        0 -> null
                        else -> TextField.CREATOR.createFromParcel(parcel)
                    }
                }
            },
            banner = when (parcel.readInt()) {
                0 -> null
                else -> Banner.CREATOR.createFromParcel(parcel)
            }
        )

        /**
         * Creates a typed array with null slots, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<InputComponent?> = arrayOfNulls(size)
    }
}
