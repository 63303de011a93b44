/*
 * Describes one quick-access entry that Gson fills from JSON, turns into an ItemUiDto for display,
 * and carries across Android Parcels by hand. The tracking fields trackView, tracked and recoTrack
 * are passed on to the BaseItem constructor, so both this class and its base hold them.
 * writeToParcel and CREATOR.createFromParcel must stay in step field by field: each nullable
 * object or number is written as a presence int and then its value, while strings and Serializable
 * tracks go through Parcel calls that take null themselves. equals, hashCode and toString are
 * written by hand and cover all fifteen constructor properties.
 */
package com.quanerex.android.engagement_component.components.quickaccess.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.engagement_component.commons.model.BaseItem
import com.quanerex.android.engagement_component.commons.model.TrackDto
import com.quanerex.android.engagement_component.components.quickaccess.component.ItemUiDto
import com.quanerex.android.engagement_component.components.quickaccess.component.TitleUiDto
import com.quanerex.android.engagement_component.model.ActionDto
import com.quanerex.android.engagement_component.model.AndesBadgeDto
import com.quanerex.android.engagement_component.model.AnimationDTO
import com.quanerex.android.engagement_component.model.PictureConfigDto
import com.quanerex.android.engagement_component.model.PictureDto

/**
 * trackView is filled from the JSON key "track_view" or from the alternate "trackView"; the last
 * four properties default to null or false when the JSON leaves them out.
 */
@Model
data class QuickAccessItemDto(
    val fullSizeImage: Boolean?,
    val backgroundColor: String?,
    val picture: PictureDto?,
    val action: ActionDto?,
    val trackEvent: TrackDto?,
    val tag: AndesBadgeDto?,
    val borderColor: String?,
    val storable: Boolean?,
    val buttonRowId: String?,
    @SerializedName(alternate = ["trackView"], value = "track_view") override val trackView: TrackDto? = null,
    override var tracked: Boolean = false,
    override var recoTrack: Map<Any, Any>? = null,
    val animation: AnimationDTO? = null,
    @SerializedName("title_margin_top")
    val titleMarginTop: Int?=null,
    @SerializedName("badge_margin")
    val badgeMargin: Int?=null,
) : BaseItem(tracked, recoTrack, trackView), Parcelable {

    /**
     * Builds the UI model with the same picConfig passed to both the picture and animation
     * conversions; a null action gives TitleUiDto(""), and a null tag, picture or animation stays
     * null.
     */
    fun toQAItemUiDto(
        picConfig: PictureConfigDto?,
        index: Int,
        removeShadow: Boolean = false,
    ): ItemUiDto =
        ItemUiDto(
            action?.toQATitleUiDto() ?: TitleUiDto(""),
            index,
            tag?.toQABadgeUiDto(),
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            picture = picture?.toQAPictureUiDto(picConfig),
            animation = animation?.toQAAnimationUiDto(picConfig),
            fullSizeImage = fullSizeImage,
            removeShadow = removeShadow,
            titleMarginTop = titleMarginTop,
            badgeMargin = badgeMargin
        )

    /**
     * Because the mutable tracked and recoTrack are compared too, an item changes equality once it
     * is marked tracked, e.g. it no longer equals a copy with tracked false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The type check also smart-casts other, so the fields below can be read without a cast.
        if (other !is QuickAccessItemDto) {
            return false
        }
        val other2 = other
        return this.fullSizeImage == other2.fullSizeImage && this.backgroundColor == other2.backgroundColor && this.picture == other2.picture && this.action == other2.action && this.trackEvent == other2.trackEvent && this.tag == other2.tag && this.borderColor == other2.borderColor && this.storable == other2.storable && this.buttonRowId == other2.buttonRowId && this.trackView == other2.trackView && this.tracked == other2.tracked && this.recoTrack == other2.recoTrack && this.animation == other2.animation
                && this.titleMarginTop == other2.titleMarginTop
                && this.badgeMargin == other2.badgeMargin
    }

    /**
     * Folds each field with multiplier 31 in declaration order, with null adding 0; Int overflow
     * wraps silently.
     */
    override fun hashCode(): Int {
        var result = this.fullSizeImage?.hashCode() ?: 0
        result = result * 31 + (this.backgroundColor?.hashCode() ?: 0)
        result = result * 31 + (this.picture?.hashCode() ?: 0)
        result = result * 31 + (this.action?.hashCode() ?: 0)
        result = result * 31 + (this.trackEvent?.hashCode() ?: 0)
        result = result * 31 + (this.tag?.hashCode() ?: 0)
        result = result * 31 + (this.borderColor?.hashCode() ?: 0)
        result = result * 31 + (this.storable?.hashCode() ?: 0)
        result = result * 31 + (this.buttonRowId?.hashCode() ?: 0)
        result = result * 31 + (this.trackView?.hashCode() ?: 0)
        // 1231 and 1237 are the same values java.lang.Boolean.hashCode gives. With every nullable
        // field null and tracked false, the result at this step is 1237, and after four more null
        // steps it is 1237 × 31^4 = 1,142,395,477.
        result = result * 31 + if (this.tracked) 1231 else 1237
        result = result * 31 + (this.recoTrack?.hashCode() ?: 0)
        result = result * 31 + (this.animation?.hashCode() ?: 0)
        result = result * 31 + (this.titleMarginTop?.hashCode() ?: 0)
        result = result * 31 + (this.badgeMargin?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, recoTrack included, in declaration order.
     */
    override fun toString(): String {
        return "QuickAccessItemDto(fullSizeImage=" + this.fullSizeImage + ", backgroundColor=" + this.backgroundColor + ", picture=" + this.picture + ", action=" + this.action + ", trackEvent=" + this.trackEvent + ", tag=" + this.tag + ", borderColor=" + this.borderColor + ", storable=" + this.storable + ", buttonRowId=" + this.buttonRowId + ", trackView=" + this.trackView + ", tracked=" + this.tracked + ", recoTrack=" + this.recoTrack + ", animation=" + this.animation + ", titleMarginTop=" + this.titleMarginTop + ", badgeMargin=" + this.badgeMargin + ")"
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag (1 present, 0 absent)
        (this.fullSizeImage?.let { value ->
            dest.writeInt(1)
            dest.writeInt(if (value) 1 else 0)
        })
            ?: dest.writeInt(0)
        // writeString takes null itself, so strings get no presence flag.
        dest.writeString(this.backgroundColor)
        (this.picture?.let { value ->
            dest.writeInt(1)
            value.writeToParcel(dest, flags)
        })
            ?: dest.writeInt(0)
        (this.action?.let { value ->
            dest.writeInt(1)
            value.writeToParcel(dest, flags)
        })
            ?: dest.writeInt(0)
        // writeSerializable also takes null itself; TrackDto must be Serializable for this write
        // and the matching readSerializable cast to work.
        dest.writeSerializable(this.trackEvent)
        (this.tag?.let { value ->
            dest.writeInt(1)
            value.writeToParcel(dest, flags)
        })
            ?: dest.writeInt(0)
        dest.writeString(this.borderColor)
        (this.storable?.let { value ->
            dest.writeInt(1)
            dest.writeInt(if (value) 1 else 0)
        })
            ?: dest.writeInt(0)
        dest.writeString(this.buttonRowId)
        dest.writeSerializable(this.trackView)
        // tracked is non-null, so it is written as a bare 1 or 0 with no flag.
        dest.writeInt(if (this.tracked) 1 else 0)
        (this.recoTrack?.let { map ->
            dest.writeInt(1)
            // After the flag comes the entry count, then key and value pairs through writeValue; a
            // map {a=1, b=2} writes 1, 2, a, 1, b, 2.
            dest.writeInt(map.size)
            map.forEach { (key, value) ->
                dest.writeValue(key)
                dest.writeValue(value)
            }
        })
            ?: dest.writeInt(0)
        (this.animation?.let { value ->
            dest.writeInt(1)
            value.writeToParcel(dest, flags)
        })
            ?: dest.writeInt(0)
        (this.titleMarginTop?.let {
            // Same flag-then-value form as the booleans, so a margin of 0 writes 1, 0 and stays
            // apart from null, which writes only 0.
            dest.writeInt(1)
            dest.writeInt(it)
        }) ?: dest.writeInt(0)
        (this.badgeMargin?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        }) ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickAccessItemDto> =
            object : Parcelable.Creator<QuickAccessItemDto> {
                // The only unchecked cast is recoTrack's from Map<Any?, Any?>? to Map<Any, Any>?
                // when the constructor is called.
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(source: Parcel): QuickAccessItemDto {
                    // A 0 flag consumes one int and gives null; otherwise a second int is read, so
                    // 1, 0 gives false and 1, 1 gives true.
                    val fullSizeImage = if (source.readInt() == 0) null else source.readInt() != 0
                    val backgroundColor = source.readString()
                    val picture = if (source.readInt() == 0) null else PictureDto.CREATOR.createFromParcel(source)
                    val action = if (source.readInt() == 0) null else ActionDto.CREATOR.createFromParcel(source)
                    // The cast only lets a null or TrackDto result through and throws
                    // ClassCastException for any other object.
                    val trackEvent = source.readSerializable() as TrackDto?
                    val tag = if (source.readInt() == 0) null else AndesBadgeDto.CREATOR.createFromParcel(source)
                    val borderColor = source.readString()
                    val storable = if (source.readInt() == 0) null else source.readInt() != 0
                    val buttonRowId = source.readString()
                    val trackView = source.readSerializable() as TrackDto?
                    val tracked = source.readInt() != 0
                    // Mirrors the write: flag, then size, then size key and value pairs.
                    val recoTrack: Map<Any?, Any?>? = if (source.readInt() == 0) {
                        null
                    } else {
                        val size = source.readInt()
                        // LinkedHashMap keeps the pairs in the order they were written, with size
                        // as its starting capacity.
                        val items = LinkedHashMap<Any?, Any?>(size)
                        repeat(size) {
                            // The index expression is evaluated before the right-hand side, so
                            // each key is read before its value as they were written.
                            items[source.readValue(QuickAccessItemDto::class.java.classLoader)] =
                                source.readValue(QuickAccessItemDto::class.java.classLoader)
                        }
                        items
                    }
                    val animation = if (source.readInt() == 0) null else AnimationDTO.CREATOR.createFromParcel(source)
                    val titleMarginTop = if (source.readInt() == 0) null else source.readInt()
                    val badgeMargin = if (source.readInt() == 0) null else source.readInt()
                    // Arguments are positional and follow the constructor order, not the order
                    // they were read in.
                    return QuickAccessItemDto(
                        fullSizeImage,
                        backgroundColor,
                        picture,
                        action,
                        trackEvent,
                        tag,
                        borderColor,
                        storable,
                        buttonRowId,
                        trackView,
                        tracked,
                        recoTrack as Map<Any, Any>?,
                        animation,
                        titleMarginTop,
                        badgeMargin
                    )
                }

                // Gives a null-filled array of the requested size, as Parcelable.Creator requires
                // for reading arrays.
                override fun newArray(size: Int): Array<QuickAccessItemDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
