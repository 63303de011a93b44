package com.mercadopago.android.cashin.commons.components.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.cash_rails.commons.utils.Generated

@Keep
@Generated
data class DialogConfiguration(
    @SerializedName("close_button") val closeButton: CloseButton = CloseButton(visibility = true),
    @SerializedName("track") val track: Track? = null,
    @SerializedName("header_image") val headerImage: String? = null,
    @SerializedName("labels") val labels: List<DialogLabel>?,
    @SerializedName("primary_action") val primaryAction: DialogAction?,
    @SerializedName("secondary_action") val secondaryAction: DialogAction?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        closeButton.writeToParcel(parcel, flags)

        if (track == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            track.writeToParcel(parcel, flags)
        }

        parcel.writeString(headerImage)

        if (labels == null) {
            parcel.writeInt(0)
        } else {
            // presence marker, then the list size, then each element
            parcel.writeInt(1)
            parcel.writeInt(labels.size)
            labels.forEach { it.writeToParcel(parcel, flags) }
        }

        if (primaryAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primaryAction.writeToParcel(parcel, flags)
        }

        if (secondaryAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondaryAction.writeToParcel(parcel, flags)
        }
    }

    @Keep
    @Generated
    data class CloseButton(
        @SerializedName("visibility") val visibility: Boolean,
        @SerializedName("track") val track: Track? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (visibility) 1 else 0)

            if (track == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                track.writeToParcel(parcel, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CloseButton> = CloseButtonCreator()
        }
    }

    @Keep
    @Generated
    data class Track(
        @SerializedName("path") val path: String,
        @SerializedName("type") val type: TrackType,
        @SerializedName("data") val data: HashMap<String, String>? = null,
        @SerializedName("analytic_event") val analyticEvent: String? = null,
        @SerializedName("analytic_category") val analyticCategory: String? = null
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(path)
            parcel.writeString(type.name)
            if (data == null) {
                parcel.writeInt(0)
            } else {
                // presence marker, then the map size, then each key/value pair
                parcel.writeInt(1)
                parcel.writeInt(data.size)
                for ((key, value) in data) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }

            parcel.writeString(analyticEvent)
            parcel.writeString(analyticCategory)
        }

        @Keep
        @Generated
        enum class TrackType(val type: String) {
            @SerializedName("view")
            VIEW("view"),

            @SerializedName("event")
            EVENT("event")
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Track> = TrackCreator()
        }
    }

    @Keep
    @Generated
    data class DialogAction(
        @SerializedName("text") val text: String,
        @SerializedName("text_static_key") val textStaticKey: String? = null,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("hierarchy") val hierarchy: ButtonHierarchy,
        @SerializedName("track") val track: Track? = null,
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("share") val share: Share? = null
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeString(textStaticKey)
            parcel.writeString(deeplink)
            parcel.writeString(hierarchy.name)

            if (track == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                track.writeToParcel(parcel, flags)
            }

            parcel.writeString(icon)

            if (share == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                share.writeToParcel(parcel, flags)
            }
        }

        @Keep
        @Generated
        enum class ButtonHierarchy(val andesButtonHierarchy: AndesButtonHierarchy) {
            @SerializedName("loud")
            LOUD(AndesButtonHierarchy.LOUD),
            @SerializedName("quiet")
            QUIET(AndesButtonHierarchy.QUIET),
            @SerializedName("transparent")
            TRANSPARENT(AndesButtonHierarchy.TRANSPARENT)
        }

        @Keep
        @Generated
        enum class ButtonSize(val andesButtonSize: AndesButtonSize) {
            @SerializedName("large")
            LARGE(AndesButtonSize.LARGE),
            @SerializedName("medium")
            MEDIUM(AndesButtonSize.MEDIUM),
            @SerializedName("small")
            SMALL(AndesButtonSize.SMALL)
        }

        @Keep
        @Generated
        data class Share(
            @SerializedName("texts") val texts: List<String>?,
            @SerializedName("texts_keys") val textKeys: List<String>?,
            @SerializedName("image") val image: String?
        ): Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeStringList(texts)
                parcel.writeStringList(textKeys)
                parcel.writeString(image)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Share> = ShareCreator()
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DialogAction> = DialogActionCreator()
        }
    }

    @Keep
    @Generated
    data class DialogLabel(
        @SerializedName("type") val type: LabelType,
        @SerializedName("text") val text: String?,
        @SerializedName("text_static_key") val textStaticKey: String? = null
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            parcel.writeString(text)
            parcel.writeString(textStaticKey)
        }

        @Keep
        enum class LabelType(val fontSize: Int, val textAppearance: AndesTextViewStyle) {
            @SerializedName("title")
            TITLE(24, AndesTextViewStyle.TitleXS),
            @SerializedName("body")
            BODY(20, AndesTextViewStyle.BodyM)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DialogLabel> = DialogLabelCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogConfiguration> = DialogConfigurationCreator()
    }
}
