/*
 * Holds a nested configuration that Gson fills from JSON through the @SerializedName keys, and
 * that is passed between Android components as a Parcelable. FtuConfigurator owns five optional
 * parts and a required Header; Track is shared by ExitButton and ActionButton, and Track owns a
 * list of Data. Each type writes its fields in a fixed order in writeToParcel, and its Parcel
 * constructor reads them back in that same order. Nullable nested objects and lists are preceded
 * by an int flag, 0 for absent and 1 for present. Nullable strings need no flag.
 */
package com.mercadopago.android.digital_accounts_components.dialog.ftu

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

@Keep
@StabilityInferred(parameters = 0)
data class FtuConfigurator(
    @SerializedName("exit_button") val exitButton: ExitButton?,
    @SerializedName("labels") val labels: List<Label>?,
    @SerializedName("primary_action") val primaryAction: ActionButton?,
    @SerializedName("secondary_action") val secondaryAction: ActionButton?,
    @SerializedName("extra_info_card") val extraInfo: ExtraInfo?,
    @SerializedName("header") val header: Header,
) : Parcelable {

    /**
     * Track is written as path, type, the data flag and list, analyticEvent, then
     * analyticCategory. Both analytic fields default to null when built in code.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Track(
        @SerializedName("path") val path: String,
        @SerializedName("type") val type: String,
        @SerializedName("data") val data: List<Data>?,
        @SerializedName("analytic_event") val analyticEvent: String? = null,
        @SerializedName("analytic_category") val analyticCategory: String? = null
    ) : Parcelable {

        /**
         * Both strings are required, so the Parcel constructor uses !! and throws
         * NullPointerException if a null string was stored.
         */
        @Keep
        @StabilityInferred(parameters = 1)
        data class Data(
            @SerializedName("id") val id: String,
            @SerializedName("name") val name: String
        ) : Parcelable {
            /**
             * The read order must match writeToParcel: id first, then name.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(name)
            }

            /**
             * Returns 0 because no file descriptors are written into the parcel.
             */
            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Data> = TrackDataCreator()
            }

            /**
             * Rebuilds a Data through its Parcel constructor. newArray returns an array of nulls
             * of the requested size for the framework to fill.
             */
            class TrackDataCreator : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel) =
                    Data(parcel)

                override fun newArray(size: Int) =
                    arrayOfNulls<Data?>(size)
            }
        }

        /**
         * Reads path and type, then an int flag for data. A flag of 0 means the list was null and
         * nothing more is stored for it. Otherwise a count follows, then the entries. For example,
         * two entries are stored as 1, 2, id, name, id, name.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                // Items are written as a count followed by each item's own parcel data
                val size = parcel.readInt()
                // The ArrayList is created with capacity size, and repeat reads exactly size
                // entries. This leaves the parcel cursor on analyticEvent for the next two reads.
                ArrayList<Data>(size).apply {
                    repeat(size) { add(Data.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            parcel.readString()
        )

        /**
         * The write order must match the Parcel constructor field for field, or every later read
         * is shifted.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(path)
            dest.writeString(type)
            if (data == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(data.size)
                // Each entry is written inline through its own writeToParcel, not through
                // writeParcelable, so no class name is stored. The reader must therefore call
                // Data.CREATOR directly.
                data.forEach { it.writeToParcel(dest, flags) }
            }
            // writeString accepts null and readString returns it, so these optional strings need
            // no presence flag.
            dest.writeString(analyticEvent)
            dest.writeString(analyticCategory)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Track> = TrackCreator()
        }

        class TrackCreator : Parcelable.Creator<Track> {
            override fun createFromParcel(parcel: Parcel) =
                Track(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<Track?>(size)
        }
    }

    @Keep
    @StabilityInferred(parameters = 0)
    data class ExitButton(
        @SerializedName("type") val type: String,
        val track: Track?
    ) : Parcelable {
        /**
         * Reads type, then a flag. A flag of 0 means no Track was stored and none is read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(parcel)
        )

        /**
         * Mirrors the constructor: type, then 0 for no track, or 1 followed by the track's own
         * fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            if (track == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                track.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExitButton> = ExitButtonCreator()
        }

        class ExitButtonCreator : Parcelable.Creator<ExitButton> {
            override fun createFromParcel(parcel: Parcel) =
                ExitButton(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<ExitButton?>(size)

        }
    }

    @Keep
    @StabilityInferred(parameters = 0)
    data class ActionButton(
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("text_type") val textType: String,
        @SerializedName("text") val text: String,
        @SerializedName("hierarchy") val hierarchy: ButtonHierarchy,
        @SerializedName("track") val track: Track?,
    ) : Parcelable {
        /**
         * Maps the lowercase JSON values to constants, and each constant carries the matching
         * AndesButtonHierarchy value.
         */
        @Keep
        enum class ButtonHierarchy(val andesButtonHierarchy: AndesButtonHierarchy) {
            @SerializedName("loud")
            LOUD(AndesButtonHierarchy.LOUD),

            @SerializedName("quiet")
            QUIET(AndesButtonHierarchy.QUIET),

            @SerializedName("transparent")
            TRANSPARENT(AndesButtonHierarchy.TRANSPARENT),
        }

        /**
         * deeplink is read without !! because it is nullable. hierarchy is restored with valueOf
         * on the stored constant name, which throws IllegalArgumentException for a name that is
         * not a constant.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            ButtonHierarchy.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(deeplink)
            dest.writeString(textType)
            dest.writeString(text)
            // Writes the constant name, such as "QUIET", not the JSON value "quiet", because
            // valueOf in the reader matches constant names.
            dest.writeString(hierarchy.name)
            // Uses the same 0/1 flag scheme as ExitButton, so an absent track costs only one int.
            if (track == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                track.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ActionButton> = ActionButtonCreator()
        }

        class ActionButtonCreator : Parcelable.Creator<ActionButton> {
            override fun createFromParcel(parcel: Parcel) =
                ActionButton(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<ActionButton?>(size)

        }
    }

    /**
     * type, textType and text are required and read back with !!; icon may be null.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class Label(
        @SerializedName("type") val type: String,
        @SerializedName("text_type") val textType: String,
        @SerializedName("text") val text: String,
        @SerializedName("icon") val icon: String?
    ) : Parcelable {
        /**
         * Reads in the order type, textType, text, icon, as written by writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(textType)
            dest.writeString(text)
            dest.writeString(icon)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Label> = LabelCreator()
        }

        class LabelCreator : Parcelable.Creator<Label> {
            override fun createFromParcel(parcel: Parcel) =
                Label(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<Label?>(size)
        }
    }

    /**
     * Every field is nullable, so the parcel holds five plain strings with no flags and no !! on
     * read.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class ExtraInfo(
        @SerializedName("title") val title: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("card_title_text") val cardTitleText: String?,
        @SerializedName("card_subtitle_text") val cardSubTitleText: String?,
        @SerializedName("card_info_text") val cardInfoText: String?

    ) : Parcelable {
        /**
         * Reads title, icon, cardTitleText, cardSubTitleText and cardInfoText, in the order
         * written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(icon)
            dest.writeString(cardTitleText)
            dest.writeString(cardSubTitleText)
            dest.writeString(cardInfoText)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExtraInfo> = ExtraInfoCreator()
        }

        class ExtraInfoCreator : Parcelable.Creator<ExtraInfo> {
            override fun createFromParcel(parcel: Parcel) =
                ExtraInfo(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<ExtraInfo?>(size)
        }
    }

    /**
     * type and name are required and a11y may be null; this is the only part FtuConfigurator
     * always stores.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class Header(
        @SerializedName("type") val type: String,
        @SerializedName("name") val name: String,
        @SerializedName("a11y") val a11y: String?
    ) : Parcelable {
        /**
         * Reads type, name, a11y in write order; the first two throw if null was stored.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(name)
            dest.writeString(a11y)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Header> = HeaderCreator()
        }

        class HeaderCreator : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel) =
                Header(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<Header?>(size)

        }
    }

    /**
     * Reads exitButton, labels, primaryAction, secondaryAction, extraInfo, then header. For a
     * value with only one label and a header, the parcel holds 0, 1, 1, the label's four strings,
     * 0, 0, 0, then the header's three strings.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ExitButton.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Items are written as a count followed by each item's own parcel data
            val size = parcel.readInt()
            ArrayList<Label>(size).apply {
                repeat(size) { add(Label.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else ActionButton.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ActionButton.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ExtraInfo.CREATOR.createFromParcel(parcel),
        Header.CREATOR.createFromParcel(parcel)
    )

    /**
     * Each optional part writes 0 alone when null, or 1 and then its contents, in the
     * constructor's order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (exitButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            exitButton.writeToParcel(dest, flags)
        }
        if (labels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count is written after the presence flag and before the entries, where the
            // constructor expects it.
            dest.writeInt(labels.size)
            labels.forEach { it.writeToParcel(dest, flags) }
        }
        if (primaryAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            primaryAction.writeToParcel(dest, flags)
        }
        if (secondaryAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            secondaryAction.writeToParcel(dest, flags)
        }
        if (extraInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extraInfo.writeToParcel(dest, flags)
        }
        // header is written without a flag because its type is non-null.
        header.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FtuConfigurator> = FtuConfiguratorCreator()
    }

    /**
     * Builds FtuConfigurator through its Parcel constructor, which reads all nested parts in the
     * order described there.
     */
    class FtuConfiguratorCreator : Parcelable.Creator<FtuConfigurator> {
        override fun createFromParcel(parcel: Parcel) =
            FtuConfigurator(parcel)

        override fun newArray(size: Int) =
            arrayOfNulls<FtuConfigurator?>(size)
    }
}
