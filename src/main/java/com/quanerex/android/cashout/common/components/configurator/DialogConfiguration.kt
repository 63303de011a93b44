package com.quanerex.android.cashout.common.components.configurator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.cash_rails.commons.utils.Generated
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class DialogConfiguration(
    @SerializedName("close_button")
    val closeButton: CloseButton = CloseButton(true),
    @SerializedName("track")
    val track: Track? = null,
    @SerializedName("header_image")
    val headerImage: String? = null,
    @SerializedName("labels")
    val labels: List<DialogLabel>?,
    @SerializedName("primary_action")
    val primaryAction: DialogAction?,
    @SerializedName("secondary_action")
    val secondaryAction: DialogAction?
) : Parcelable {

    override fun describeContents(): Int =
        TODO("Not yet implemented")

    companion object : Parceler<DialogConfiguration> {
        override fun create(parcel: Parcel): DialogConfiguration = TODO()

        override fun DialogConfiguration.write(parcel: Parcel, flags: Int) {
            TODO("Not yet implemented")
        }
    }

    @Generated
    @Keep
    @Parcelize
    data class DialogLabel(
        @SerializedName("type")
        val type: LabelType,
        @SerializedName("text")
        val text: String?,
        @SerializedName("text_static_key")
        val textStaticKey: String? = null
    ) : Parcelable {

        @Keep
        enum class LabelType(val fontSize: Int, val textAppearance: AndesTextViewStyle) {
            @SerializedName("title")
            TITLE(
                fontSize = 24,
                textAppearance = AndesTextViewStyle.j.b
            ),

            @SerializedName("body")
            BODY(
                fontSize = 20,
                textAppearance = AndesTextViewStyle.b.b
            )
        }

        override fun describeContents(): Int =
            TODO("Not yet implemented")

        companion object : Parceler<DialogLabel> {
            override fun create(parcel: Parcel): DialogLabel = TODO()

            override fun DialogLabel.write(parcel: Parcel, flags: Int) {
                TODO("Not yet implemented")
            }
        }
    }

    @Generated
    @Keep
    @Parcelize
    data class DialogAction(
        @SerializedName("text")
        val text: String,
        @SerializedName("text_static_key")
        val textStaticKey: String? = null,
        @SerializedName("deeplink")
        val deeplink: String?,
        @SerializedName("hierarchy")
        val hierarchy: ButtonHierarchy,
        @SerializedName("track")
        val track: Track? = null,
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("share")
        val share: Share? = null
    ) : Parcelable {

        override fun describeContents(): Int =
            TODO("Not yet implemented")

        @Generated
        @Keep
        enum class ButtonHierarchy(val andesButtonHierarchy: AndesButtonHierarchy) {
            @SerializedName("loud")
            LOUD(AndesButtonHierarchy.LOUD),

            @SerializedName("quiet")
            QUIET(AndesButtonHierarchy.QUIET),

            @SerializedName("transparent")
            TRANSPARENT(AndesButtonHierarchy.TRANSPARENT)
        }

        @Generated
        @Keep
        enum class ButtonSize(val andesButtonSize: AndesButtonSize) {
            @SerializedName("large")
            LARGE(AndesButtonSize.LARGE),

            @SerializedName("medium")
            MEDIUM(AndesButtonSize.MEDIUM),

            @SerializedName("small")
            SMALL(AndesButtonSize.SMALL)
        }

        @Generated
        @Keep
        @Parcelize
        data class Share(
            @SerializedName("texts")
            val texts: List<String>?,
            @SerializedName("texts_keys")
            val textKeys: List<String>?,
            @SerializedName("image")
            val image: String?
        ) : Parcelable {

            override fun describeContents(): Int =
                TODO("Not yet implemented")

            companion object : Parceler<Share> {
                override fun create(parcel: Parcel): Share = TODO()

                override fun Share.write(parcel: Parcel, flags: Int) {
                    TODO("Not yet implemented")
                }
            }
        }

        companion object : Parceler<DialogAction> {
            override fun create(parcel: Parcel): DialogAction = TODO()

            override fun DialogAction.write(parcel: Parcel, flags: Int) {
                TODO("Not yet implemented")
            }
        }
    }

    @Generated
    @Keep
    @Parcelize
    data class Track(
        @SerializedName("path")
        val path: String,
        @SerializedName("type")
        val type: TrackType,
        @SerializedName("data")
        val data: HashMap<String, String>? = null,
        @SerializedName("analytic_event")
        val analyticEvent: String? = null,
        @SerializedName("analytic_category")
        val analyticCategory: String? = null
    ) : Parcelable {

        override fun describeContents(): Int =
            TODO("Not yet implemented")

        @Generated
        @Keep
        enum class TrackType(val type: String) {
            @SerializedName("view")
            VIEW("view"),

            @SerializedName("event")
            EVENT("event")
        }

        companion object : Parceler<Track> {
            override fun create(parcel: Parcel): Track = TODO()

            override fun Track.write(parcel: Parcel, flags: Int) {
                TODO("Not yet implemented")
            }
        }
    }

    @Generated
    @Keep
    @Parcelize
    data class CloseButton(
        @SerializedName("visibility")
        val visibility: Boolean,
        @SerializedName("track")
        val track: Track? = null
    ) : Parcelable {

        override fun describeContents(): Int =
            TODO("Not yet implemented")

        companion object : Parceler<CloseButton> {
            override fun create(parcel: Parcel): CloseButton = TODO()

            override fun CloseButton.write(parcel: Parcel, flags: Int) {
                TODO("Not yet implemented")
            }
        }
    }
}
