package com.quanerex.android.ccapsdui.model.thumbnail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.ccapsdui.model.thumbnail.parceler.AndesThumbnailSizeParceler
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * A thumbnail: the [placeholder] shown until (or instead of) the [image], with optional size, shape
 * and accessibility text.
 */
@Parcelize
@TypeParceler<AndesThumbnailSize?, AndesThumbnailSizeParceler>
@TypeParceler<AndesThumbnailShape?, ThumbnailShapeParceler>
data class Thumbnail(
    val placeholder: Placeholder,
    val image: ImageType? = null,
    val size: AndesThumbnailSize? = null,
    val shape: AndesThumbnailShape? = null,
    @SerializedName("accessibility_text")
    val accessibilityText: String? = null
) : Parcelable {

    /**
     * What is drawn without an image: short text, or a local asset or icon named by [Image.asset] /
     * [Icon.asset].
     */
    sealed class Placeholder : Parcelable {
        @Parcelize
        data class Text(val text: String) : Placeholder()

        @Parcelize
        data class Icon(val asset: String) : Placeholder()

        @Parcelize
        data class Image(val asset: String) : Placeholder()
    }

    /**
     * The image and how it is drawn: as an icon, a full image or a pseudo icon.
     */
    sealed class ImageType : Parcelable {
        abstract val source: Source

        @Parcelize
        data class Icon(override val source: Source) : ImageType()

        @Parcelize
        data class Image(override val source: Source) : ImageType()

        @Parcelize
        data class PseudoIcon(override val source: Source) : ImageType()
    }

    /**
     * Where an image comes from: a remote [Url] or an on-demand resource named [Odr.name].
     */
    sealed class Source : Parcelable {
        @Parcelize
        data class Url(val url: String) : Source()

        @Parcelize
        data class Odr(val name: String) : Source()
    }
}

/**
 * Writes a thumbnail shape as its key (null for none) and reads it back as the circle or square
 * shape with that key.
 */
object ThumbnailShapeParceler : Parceler<AndesThumbnailShape?> {
    override fun create(parcel: Parcel): AndesThumbnailShape? {
        val key = parcel.readString() ?: return null
        return listOf(AndesThumbnailShape.Circle, AndesThumbnailShape.Square).firstOrNull { it.key == key }
    }

    override fun AndesThumbnailShape?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.key)
    }
}
