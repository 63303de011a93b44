/*
 * Defines an action model that Gson fills from JSON through the SerializedName keys and that
 * Android can also pass through a Parcel. writeToParcel and the CREATOR's createFromParcel must
 * handle the same fields in the same order, because a Parcel stores only values and no field
 * names. A nullable non-string field is written as a presence int (1 present, 0 absent) followed
 * by its value. Enums travel as their name strings, and nested Snackbar, TrackDto and Tooltip
 * values use their own parcel code.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.AndesType
import com.quanerex.android.da_management.commons.entities.dto.BadgeDto
import com.quanerex.android.da_management.commons.entities.dto.Hierarchy
import com.quanerex.android.da_management.commons.entities.network.Snackbar
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@StabilityInferred(parameters = 0)
@Model
data class Action(
    @SerializedName("action_type")
    val actionType: ActionDto.Type?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("size")
    val size: ActionDto.Size?,
    @SerializedName("hierarchy")
    val hierarchy: Hierarchy?,
    @SerializedName("disabled")
    val disabled: Boolean?,
    @SerializedName("snackbar")
    val snackbar: List<Snackbar>?,
    @SerializedName("track")
    val track: TrackDto?,
    @SerializedName("type")
    val andesType: AndesType?,
    @SerializedName("border")
    val border: BadgeDto.Border?,
    @SerializedName("tooltip")
    val tooltip: Tooltip?,
    @SerializedName("share_text")
    val shareText: String?,
    @SerializedName("append")
    val append: AppendType?,
    @SerializedName("enable_horizontal_padding")
    var enableHorizontalPadding: Boolean = false,
    @SerializedName("accessibility")
    var accessibility: String? = null,
) : Parcelable {
    /**
     * Gson maps the JSON value "badge" to BADGE; in a Parcel the constant travels by name, and
     * valueOf throws IllegalArgumentException for a name the reader does not know.
     */
    enum class AppendType {
        @SerializedName("badge")
        BADGE,
    }

    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            // Arguments are positional and mirror writeToParcel; each takeIf reads the presence
            // flag and reads the value only when the flag is nonzero, so disabled written as 1
            // then 0 yields false, while a lone 0 yields null.
            return Action(
                parcel.readInt().takeIf { it != 0 }?.let { ActionDto.Type.valueOf(parcel.readString()!!) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { ActionDto.Size.valueOf(parcel.readString()!!) },
                parcel.readInt().takeIf { it != 0 }?.let { Hierarchy.valueOf(parcel.readString()!!) },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { _ -> MutableList(parcel.readInt()) { Snackbar.CREATOR.createFromParcel(parcel) } },
                parcel.readInt().takeIf { it != 0 }?.let { TrackDto.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { AndesType.valueOf(parcel.readString()!!) },
                parcel.readInt().takeIf { it != 0 }?.let { BadgeDto.Border.valueOf(parcel.readString()!!) },
                parcel.readInt().takeIf { it != 0 }?.let { Tooltip.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { AppendType.valueOf(parcel.readString()!!) },
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // apply returns its non-null receiver, so the elvis branch writes the absent flag 0 only
        // when actionType is null.
        actionType?.apply {
            dest.writeInt(1)
            dest.writeString(actionType.name)
        } ?: dest.writeInt(0)
        // Plain strings carry no presence flag because writeString accepts null and readString
        // returns it back.
        dest.writeString(link)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(icon)
        size?.apply {
            dest.writeInt(1)
            dest.writeString(size.name)
        } ?: dest.writeInt(0)
        hierarchy?.apply {
            dest.writeInt(1)
            dest.writeString(hierarchy.name)
        } ?: dest.writeInt(0)
        disabled?.apply {
            dest.writeInt(1)
            dest.writeInt(if (disabled) 1 else 0)
        } ?: dest.writeInt(0)
        // After the flag comes the item count, which the reader passes to MutableList to know how
        // many Snackbar objects to rebuild.
        snackbar?.apply {
            dest.writeInt(1)
            dest.writeInt(snackbar.size)
            forEach { item ->
                item.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        // The nested value writes its own fields, and the reader hands the same parcel position to
        // TrackDto.CREATOR.
        track?.apply {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        andesType?.apply {
            dest.writeInt(1)
            dest.writeString(andesType.name)
        } ?: dest.writeInt(0)
        border?.apply {
            dest.writeInt(1)
            dest.writeString(border.name)
        } ?: dest.writeInt(0)
        tooltip?.apply {
            dest.writeInt(1)
            tooltip.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(shareText)
        append?.apply {
            dest.writeInt(1)
            dest.writeString(append.name)
        } ?: dest.writeInt(0)
        // This field is non-null, so it is written as a bare int with no flag, and any nonzero
        // value reads back as true.
        dest.writeInt(if (enableHorizontalPadding) 1 else 0)
        // accessibility is written last, so the reader must consume it last.
        dest.writeString(accessibility)
    }
}
