/*
 * Carries a permission screen's title, its list of actions and a close button, and copies them to
 * and from an Android Parcel by hand. writeToParcel writes the fields in a fixed order: the title,
 * a 0/1 presence flag for the actions followed by their count and each action, then a presence
 * flag and the close button. LDAndesXPermissionCreator reads the values back in that same order,
 * so any change on one side must be made on the other too. Each element is parcelled through
 * LDAction's and LDNavigationButton's own parcel code.
 */
package com.quanerex.android.liveness_detection.liveness.compose.permission.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAction
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDNavigationButton

/**
 * Data class representing AndesX permission.
 * @param title The title of the permission.
 * @param actions The list of actions associated with the permission.
 * @param closeAction The close action for the permission.
 */
@KeepName
@Model
data class LDAndesXPermission(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("actions")
    val actions: List<LDAction>? = null,
    @SerializedName("close_action")
    val closeAction: LDNavigationButton? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        // Presence flag, then the size, then each element.
        if (actions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(actions.size)
            for (action in actions) {
                action.writeToParcel(this, flags)
            }
        }
        // The close button uses the same 0/1 flag, so a null button comes back as null.
        if (closeAction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            closeAction.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDAndesXPermission> =
            LDAndesXPermissionCreator()
    }

    class LDAndesXPermissionCreator : Parcelable.Creator<LDAndesXPermission> {
        override fun createFromParcel(parcel: Parcel): LDAndesXPermission {
            val title = parcel.readString()
            // A 0 flag gives null rather than an empty list, so the two cases stay distinct: an
            // empty list writes 1 then size 0 and reads back as an empty list.
            val actions = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<LDAction>(size)
                repeat(size) {
                    list.add(LDAction.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return LDAndesXPermission(
                title,
                actions,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    LDNavigationButton.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<LDAndesXPermission?>(size)
    }
}
