/*
 * Describes an action a screen can show, such as a button, read from JSON by Gson using the
 * annotated key names, with some fields also accepting alternate keys. It also travels through a
 * Parcel: writeToParcel and the CREATOR's createFromParcel walk the fields in the same fixed
 * order, so the two must change together. Each nullable enum, nested object, list or Boolean is
 * preceded by an int flag, 1 when present and 0 when null, while strings rely on the Parcel's own
 * null handling.
 */
package com.quanerex.android.da_management.commons.entities.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.mla.cvu.model.TooltipDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import java.util.ArrayList

/**
 * disabled, shareText, enableHorizontalPadding and accessibility are var, so an instance read from
 * JSON can be changed in place; isFullWidth stays private and is read through getIsFullWidth.
 */
@Keep
@Model
data class ActionDto(
    @SerializedName("action_type") val actionType: Type?,
    @SerializedName("link") val link: String?,
    @SerializedName(value = "text", alternate = ["title"]) val text: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("size") val size: Size? = null,
    @SerializedName("disabled") var disabled: Boolean = false,
    @SerializedName("hierarchy") val hierarchy: Hierarchy? = null,
    @SerializedName("track") val track: TrackDto?,
    @SerializedName("tooltip") val tooltip: TooltipDto? = null,
    @SerializedName(value = "shareText", alternate = ["share_text", "value"])
    var shareText: String? = null,
    @SerializedName("enable_horizontal_padding") var enableHorizontalPadding: Boolean = false,
    @SerializedName("snackbar") val snackbar: List<SnackbarDto>? = null,
    @SerializedName("accessibility") var accessibility: String? = null,
    @SerializedName("margins") val margins: MarginsDto? = null,
    @SerializedName("is_full_width") private val isFullWidth: Boolean? = null,
    @SerializedName("component_id")
    override val componentId: String? = null
) : ComponentIdProvider, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionDto> = object : Parcelable.Creator<ActionDto> {
            // Reads values in exactly the order writeToParcel wrote them; a shift of one field
            // makes every later read wrong.
            override fun createFromParcel(source: Parcel): ActionDto =
                ActionDto(
                    actionType = with(source) {
                        // A 0 flag means actionType was null when written, so no name follows it.
                        if (readInt() == 0) {
                            null
                        } else {
                            Type.valueOf(readString()!!)
                        }
                    },
                    link = source.readString(),
                    text = source.readString(),
                    icon = source.readString(),
                    size = with(source) {
                        if (readInt() == 0) {
                            null
                        } else {
                            Size.valueOf(readString()!!)
                        }
                    },
                    disabled = source.readInt() != 0,
                    hierarchy = with(source) {
                        if (readInt() == 0) {
                            null
                        } else {
                            Hierarchy.valueOf(readString()!!)
                        }
                    },
                    track = with(source) {
                        if (readInt() == 0) {
                            null
                        } else {
                            // TrackDto reads its own fields straight from the same parcel, which
                            // moves the read position past them before the tooltip flag is read.
                            TrackDto.CREATOR.createFromParcel(source)
                        }
                    },
                    tooltip = with(source) {
                        if (readInt() == 0) {
                            null
                        } else {
                            TooltipDto.CREATOR.createFromParcel(source)
                        }
                    },
                    shareText = source.readString(),
                    enableHorizontalPadding = source.readInt() != 0,
                    snackbar = with(source) {
                        if (readInt() == 0) {
                            null
                        } else {
                            // The item count follows the flag; an empty list writes flag 1 then
                            // count 0 and comes back as an empty list rather than null.
                            val count = readInt()
                            ArrayList<SnackbarDto>(count).apply {
                                repeat(count) {
                                    add(SnackbarDto.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                    },
                    accessibility = source.readString(),
                    margins = with(source) {
                        if (readInt() == 0) {
                            null
                        } else {
                            MarginsDto.CREATOR.createFromParcel(source)
                        }
                    },
                    isFullWidth = with(source) {
                        // Two ints encode the nullable Boolean: 0 for null, or 1 followed by 1 or
                        // 0 for true or false, so an absent value stays null and keeps the default
                        // in getIsFullWidth.
                        if (readInt() == 0) {
                            null
                        } else {
                            readInt() != 0
                        }
                    },
                    componentId = source.readString()
                )

            // Returns an array of the requested length filled with nulls, as the
            // Parcelable.Creator contract expects.
            override fun newArray(size: Int): Array<ActionDto?> = arrayOfNulls(size)
        }
    }

    /**
     * A missing is_full_width means full width: null gives true, while an explicit false from JSON
     * or a parcel gives false.
     */
    fun getIsFullWidth(): Boolean = isFullWidth ?: true

    /**
     * Each constant maps to a lowercase JSON value through its SerializedName; the id is a
     * separate number carried with the constant, and parceling stores the name, not the id.
     */
    enum class Type(val id: Int) {
        @SerializedName("copy")
        COPY(101),

        @SerializedName("share")
        SHARE(201),

        @SerializedName("deeplink")
        DEEPLINK(301),

        @SerializedName("certificate")
        CERTIFICATE(401),

        @SerializedName("alias")
        ALIAS(501),

        @SerializedName("tooltip")
        TOOLTIP(601),

        @SerializedName("confirm")
        CONFIRM(701),

        @SerializedName("cancel")
        CANCEL(702),

        @SerializedName("limit")
        LIMIT(801),

        @SerializedName("custom")
        CUSTOM(901),
    }

    enum class Size {
        @SerializedName("small")
        SMALL,
        @SerializedName("medium")
        MEDIUM,
        @SerializedName("large")
        LARGE
    }

    /**
     * Field order here must mirror createFromParcel; flags is passed on unchanged to the nested
     * objects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // actionType?.let { 1 } ?: 0 writes 1 when present and 0 when null, the flag
        // createFromParcel checks before it reads a name.
        dest.writeInt(actionType?.let { 1 } ?: 0)
        if (actionType != null) {
            dest.writeString(actionType.name)
        }
        dest.writeString(link)
        dest.writeString(text)
        dest.writeString(icon)
        dest.writeInt(size?.let { 1 } ?: 0)
        if (size != null) {
            dest.writeString(size.name)
        }
        // Booleans go as ints, 1 for true and 0 for false, and are read back with != 0.
        dest.writeInt(if (disabled) 1 else 0)
        dest.writeInt(hierarchy?.let { 1 } ?: 0)
        if (hierarchy != null) {
            dest.writeString(hierarchy.name)
        }
        dest.writeInt(track?.let { 1 } ?: 0)
        if (track != null) {
            track.writeToParcel(dest, flags)
        }
        dest.writeInt(tooltip?.let { 1 } ?: 0)
        if (tooltip != null) {
            tooltip.writeToParcel(dest, flags)
        }
        dest.writeString(shareText)
        dest.writeInt(if (enableHorizontalPadding) 1 else 0)
        // Writes the flag, then the size, then each SnackbarDto in list order; two items give 1,
        // 2, item, item.
        dest.writeInt(snackbar?.let { 1 } ?: 0)
        if (snackbar != null) {
            dest.writeInt(snackbar.size)
            snackbar.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(accessibility)
        dest.writeInt(margins?.let { 1 } ?: 0)
        if (margins != null) {
            margins.writeToParcel(dest, flags)
        }
        dest.writeInt(isFullWidth?.let { 1 } ?: 0)
        if (isFullWidth != null) {
            dest.writeInt(if (isFullWidth) 1 else 0)
        }
        dest.writeString(componentId)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}
