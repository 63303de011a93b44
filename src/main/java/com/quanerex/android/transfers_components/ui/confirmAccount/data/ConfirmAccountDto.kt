/*
 * Models a confirm-account screen response that Gson fills from JSON keys given by
 * @SerializedName, and lets the whole tree pass through an Android Parcel. Each nested DTO writes
 * its fields in a fixed order, and its private Parcel constructor reads them back in that same
 * order. The root class and BodySectionDto/FooterSectionDto call a nullable child's writeToParcel
 * and CREATOR.createFromParcel directly, with an int presence flag before the child. Track values
 * go through writeParcelable/readParcelable instead. Any change to one side of a write/read pair
 * must be made to the other, or later fields read shifted bytes.
 */
package com.quanerex.android.transfers_components.ui.confirmAccount.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transfers_components.core.track.Track

/**
 * Every property is nullable, so a JSON key that is absent stays null rather than failing, and the
 * parcel code must handle null for each one.
 */
@Keep
@Model
data class ConfirmAccountDto(
    @SerializedName("back")
    val back: BackDto?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("header_section")
    val headerSection: HeaderSectionDto?,
    @SerializedName("body_sections")
    val bodySections: List<BodySectionDto>?,
    @SerializedName("footer_section")
    val footerSection: List<FooterSectionDto>?,
    @SerializedName("banner_section")
    val bannerSection: BannerSectionDto?,
    @SerializedName("track")
    val track: Track?,
) : Parcelable {

    @Keep
    @Model
    data class BackDto(
        @SerializedName("track")
        val track: Track?,
    ) : Parcelable {

        /**
         * Naming the companion CREATOR gives BackDto the static CREATOR field that Parcelable
         * readers look up, and lets the parent call BackDto.CREATOR.createFromParcel directly.
         */
        companion object CREATOR : Parcelable.Creator<BackDto> {
            override fun createFromParcel(parcel: Parcel) = BackDto(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BackDto>(size)
        }

        /**
         * Reads the single Track written by writeParcelable in writeToParcel, using BackDto's
         * class loader to resolve the Track class; a null track written there comes back as null.
         */
        private constructor(parcel: Parcel) : this(parcel.readParcelable(BackDto::class.java.classLoader))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(track, flags)
        }

        /**
         * Zero means no file descriptors are contained, the same in every DTO here.
         */
        override fun describeContents() = 0
    }

    /**
     * Holds three plain strings; a null string survives the round trip because writeString and
     * readString both accept null.
     */
    @Keep
    @Model
    data class HeaderSectionDto(
        @SerializedName("title")
        val title: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("value")
        val value: String?,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<HeaderSectionDto> {
            override fun createFromParcel(parcel: Parcel) = HeaderSectionDto(parcel)
            override fun newArray(size: Int) = arrayOfNulls<HeaderSectionDto>(size)
        }

        /**
         * The three reads match writeToParcel's order title, subtitle, value; swapping one side
         * would silently swap the fields' contents.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(value)
        }

        override fun describeContents() = 0
    }

    /**
     * The icon is nested with a presence flag instead of writeParcelable, so its class name is not
     * written and the reader must know to expect IconDto.
     */
    @Keep
    @Model
    data class BodySectionDto(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("icon")
        val icon: IconDto?,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<BodySectionDto> {
            override fun createFromParcel(parcel: Parcel) = BodySectionDto(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BodySectionDto>(size)
        }

        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else IconDto.CREATOR.createFromParcel(parcel) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            // For icon = null only the int 0 is written; for an icon with value "x" it writes 1
            // and then the string, and the reader above mirrors both cases.
            if (icon == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                icon.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents() = 0
    }

    /**
     * Mixes both nesting styles: track goes through writeParcelable while metadata uses a presence
     * flag and a direct write.
     */
    @Keep
    @Model
    data class FooterSectionDto(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("deeplink")
        val deeplink: String?,
        @SerializedName("hierarchy")
        val hierarchy: String?,
        @SerializedName("track")
        val track: Track?,
        @SerializedName("metadata")
        val metadata: MetadataDto?,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<FooterSectionDto> {
            override fun createFromParcel(parcel: Parcel) = FooterSectionDto(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FooterSectionDto>(size)
        }

        /**
         * Four strings, then the Track, then the metadata flag, which is the order writeToParcel
         * uses at its first five writes and the metadata block.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(FooterSectionDto::class.java.classLoader),
            parcel.readInt().let { if (it == 0) null else MetadataDto.CREATOR.createFromParcel(parcel) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(deeplink)
            parcel.writeString(hierarchy)
            parcel.writeParcelable(track, flags)
            if (metadata == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                metadata.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents() = 0
    }

    /**
     * Two strings, written and read as text then hierarchy.
     */
    @Keep
    @Model
    data class BannerSectionDto(
        @SerializedName("text")
        val text: String?,
        @SerializedName("hierarchy")
        val hierarchy: String?,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<BannerSectionDto> {
            override fun createFromParcel(parcel: Parcel) = BannerSectionDto(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BannerSectionDto>(size)
        }

        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeString(hierarchy)
        }

        override fun describeContents() = 0
    }

    /**
     * Only reached from BodySectionDto's flagged block, never through readParcelable.
     */
    @Keep
    @Model
    data class IconDto(
        @SerializedName("value")
        val value: String?,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<IconDto> {
            override fun createFromParcel(parcel: Parcel) = IconDto(parcel)
            override fun newArray(size: Int) = arrayOfNulls<IconDto>(size)
        }

        private constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        override fun describeContents() = 0
    }

    /**
     * Only reached from FooterSectionDto's flagged block, holding the one input_type string.
     */
    @Keep
    @Model
    data class MetadataDto(
        @SerializedName("input_type")
        val inputType: String?,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<MetadataDto> {
            override fun createFromParcel(parcel: Parcel) = MetadataDto(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MetadataDto>(size)
        }

        private constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(inputType)
        }

        override fun describeContents() = 0
    }

    /**
     * Entry point for unparcelling the root; it hands the Parcel to the private constructor, which
     * pulls every nested DTO from the same stream in order.
     */
    companion object CREATOR : Parcelable.Creator<ConfirmAccountDto> {
        override fun createFromParcel(parcel: Parcel) = ConfirmAccountDto(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ConfirmAccountDto>(size)
    }

    // Lists are written as a presence flag followed by the element count and the elements.
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else BackDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else HeaderSectionDto.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { present ->
            if (present == 0) {
                // A flag of 0 means writeToParcel saw a null list and wrote no count, so nothing
                // more is read for this field.
                null
            } else {
                // The count follows the flag; for two sections writeToParcel emits 1, 2 and then
                // both sections, so this loop reads exactly two.
                val count = parcel.readInt()
                ArrayList<BodySectionDto>(count).apply {
                    repeat(count) {
                        add(BodySectionDto.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let { present ->
            if (present == 0) {
                null
            } else {
                // An empty footer list is written as 1, 0, so it comes back as an empty list
                // rather than null; only a null list is written as a single 0.
                val count = parcel.readInt()
                ArrayList<FooterSectionDto>(count).apply {
                    repeat(count) {
                        add(FooterSectionDto.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else BannerSectionDto.CREATOR.createFromParcel(parcel) },
        parcel.readParcelable(ConfirmAccountDto::class.java.classLoader)
    )

    /**
     * Write order is back, title, header, body list, footer list, banner, track, and must stay
     * identical to the private constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (back == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            back.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        if (headerSection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headerSection.writeToParcel(parcel, flags)
        }
        if (bodySections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written only when the list is non-null, which is why the reader checks
            // the flag before reading a count.
            parcel.writeInt(bodySections.size)
            bodySections.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (footerSection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(footerSection.size)
            footerSection.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (bannerSection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bannerSection.writeToParcel(parcel, flags)
        }
        // Written last, so readParcelable is the final call in the constructor and uses
        // ConfirmAccountDto's class loader to resolve Track.
        parcel.writeParcelable(track, flags)
    }

    override fun describeContents() = 0
}
