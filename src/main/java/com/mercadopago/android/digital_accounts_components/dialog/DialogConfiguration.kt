package com.mercadopago.android.digital_accounts_components.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
@StabilityInferred(parameters = 0)
data class DialogConfiguration(
    @SerializedName("close_button") val closeButton: CloseButton = CloseButton(true),
    @SerializedName("track") val track: Track? = null,
    @SerializedName("header_image") val headerImage: String? = null,
    @SerializedName("labels") val labels: List<DialogLabel>?,
    @SerializedName("primary_action") val primaryAction: DialogAction?,
    @SerializedName("secondary_action") val secondaryAction: DialogAction?
) : Parcelable {

    @Generated
    @Keep
    @StabilityInferred(parameters = 0)
    data class CloseButton(
        @SerializedName("visibility") val visibility: Boolean,
        @SerializedName("track") val track: Track? = null,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (visibility) 1 else 0)

            if (track == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                track.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CloseButton> {
            override fun createFromParcel(parcel: Parcel): CloseButton {
                val visibility = (parcel.readInt() != 0)
                val track = if(parcel.readInt() == 0) null else Track.createFromParcel(parcel)
                return CloseButton(
                    visibility,
                    track
                )
            }

            override fun newArray(size: Int): Array<CloseButton?> = arrayOfNulls(size)
        }
    }

    @Generated
    @Keep
    @StabilityInferred(parameters = 0)
    data class DialogAction(
        @SerializedName("text") val text: String,
        @SerializedName("text_static_key") val textStaticKey: String? = null,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("hierarchy") val hierarchy: ButtonHierarchy,
        @SerializedName("track") val track: Track? = null,
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("share") val share: Share? = null,
    ) : Parcelable {

        @Generated
        @Keep
        enum class ButtonHierarchy(val andesButtonHierarchy: AndesButtonHierarchy) {
            @SerializedName("loud")
            LOUD(AndesButtonHierarchy.LOUD),

            @SerializedName("quiet")
            QUIET(AndesButtonHierarchy.QUIET),

            @SerializedName("transparent")
            TRANSPARENT(AndesButtonHierarchy.TRANSPARENT),
        }

        @Generated
        @Keep
        enum class ButtonSize(val andesButtonSize: AndesButtonSize) {
            @SerializedName("large")
            LARGE(AndesButtonSize.LARGE),

            @SerializedName("medium")
            MEDIUM(AndesButtonSize.MEDIUM),

            @SerializedName("small")
            SMALL(AndesButtonSize.SMALL),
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

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DialogAction> {
            override fun createFromParcel(parcel: Parcel): DialogAction {
                return DialogAction(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    ButtonHierarchy.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else Track.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Share.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DialogAction?> = arrayOfNulls(size)
        }

        @Generated
        @Keep
        @StabilityInferred(parameters = 0)
        data class Share(
            @SerializedName("texts") val texts: List<String>?,
            @SerializedName("texts_keys") val textKeys: List<String>?,
            @SerializedName("image") val image: String?
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeStringList(texts)
                parcel.writeStringList(textKeys)
                parcel.writeString(image)

            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Share> {
                override fun createFromParcel(parcel: Parcel): Share {
                    return Share(
                        parcel.createStringArrayList(),
                        parcel.createStringArrayList(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Share?> = arrayOfNulls(size)
            }
        }
    }

    @Generated
    @Keep
    @StabilityInferred(parameters = 1)
    data class DialogLabel(
        @SerializedName("type") val type: LabelType,
        @SerializedName("text") val text: String?,
        @SerializedName("text_static_key") val textStaticKey: String? = null
    ) : Parcelable {

        @Keep
        enum class LabelType(val fontSize: Float, val textViewStyle: AndesTextViewStyle) {
            @SerializedName("title")
            TITLE(fontSize = 20f, AndesTextViewStyle.j.b),

            @SerializedName("body")
            BODY(fontSize = 16f, AndesTextViewStyle.c.b)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            parcel.writeString(text)
            parcel.writeString(textStaticKey)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DialogLabel> {
            override fun createFromParcel(parcel: Parcel): DialogLabel {
                return DialogLabel(
                    LabelType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DialogLabel?> = arrayOfNulls(size)
        }
    }

    @Generated
    @Keep
    @StabilityInferred(parameters = 0)
    data class Track(
        @SerializedName("path") val path: String,
        @SerializedName("type") val type: TrackType,
        @SerializedName("data") val data: HashMap<String, String>? = null,
        @SerializedName("analytic_event") val analyticEvent: String? = null,
        @SerializedName("analytic_category") val analyticCategory: String? = null,
    ) : Parcelable {

        @Generated
        @Keep
        enum class TrackType(val type: String) {
            @SerializedName("view")
            VIEW("view"),

            @SerializedName("event")
            EVENT("event")
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(path)
            parcel.writeString(type.name)
            if (data == null) {
                parcel.writeInt(0)
            } else {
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

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Track> {
            override fun createFromParcel(parcel: Parcel): Track {
                val path = parcel.readString()!!
                val type = TrackType.valueOf(parcel.readString()!!)
                val data = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Entries are kept exactly as read, null keys or values included
                    val map = HashMap<String?, String?>(size)
                    repeat(size) { map[parcel.readString()] = parcel.readString() }
                    @Suppress("UNCHECKED_CAST")
                    map as HashMap<String, String>
                }
                val analyticEvent = parcel.readString()
                val analyticCategory = parcel.readString()

                return Track(
                    path,
                    type,
                    data,
                    analyticEvent,
                    analyticCategory
                )
            }

            override fun newArray(size: Int): Array<Track?> = arrayOfNulls(size)
        }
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
            parcel.writeInt(1)
            parcel.writeInt(labels.size)
            for (label in labels) {
                label.writeToParcel(parcel, flags)
            }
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

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DialogConfiguration> {
        override fun createFromParcel(parcel: Parcel): DialogConfiguration {
            val closeButton = CloseButton.createFromParcel(parcel)

            val track = if (parcel.readInt() == 0) null else Track.createFromParcel(parcel)

            val headerImage = parcel.readString()

            val labels = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<DialogLabel>(size)
                repeat(size) { list.add(DialogLabel.createFromParcel(parcel)) }
                list
            }

            val primaryAction =
                if (parcel.readInt() == 0) null else DialogAction.createFromParcel(parcel)
            val secondaryAction =
                if (parcel.readInt() == 0) null else DialogAction.createFromParcel(parcel)

            return DialogConfiguration(
                closeButton,
                track,
                headerImage,
                labels,
                primaryAction,
                secondaryAction
            )
        }

        override fun newArray(size: Int): Array<DialogConfiguration?> = arrayOfNulls(size)
    }
}
