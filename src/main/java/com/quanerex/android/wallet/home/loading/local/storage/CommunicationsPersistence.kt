/*
 * Holds the communications block of the cached home payload (tooltips, animations and configs) and
 * flattens it into an Android Parcel. Gson maps the JSON keys "tooltip", "animations" and
 * "configs" onto the three properties, so the Kotlin name tooltips differs from its key.
 * writeToParcel and CREATOR.createFromParcel must walk the fields in the same order: tooltips,
 * then animations, then configs. Each element is written and read by its own type's writer or
 * creator. Changing the order on one side only would shift every later read.
 */
package com.quanerex.android.wallet.home.loading.local.storage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.tooltip.model.Tooltip

@Model
class CommunicationsPersistence(
    @SerializedName("tooltip")
    val tooltips: List<Tooltip?>? = null,
    @SerializedName("animations")
    val animations: List<AnimationPersistence?>? = null,
    @SerializedName("configs")
    val configs: ConfigPersistence? = null
) : Parcelable {
    // Every nullable list and item is written after a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (tooltips == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the items so the reader can size its list. For tooltips [t,
            // null] the stream is 1, 2, 1, then t's own fields, then 0.
            dest.writeInt(tooltips.size)
            for (tooltip in tooltips) {
                if (tooltip == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    tooltip.writeToParcel(dest, flags)
                }
            }
        }
        if (animations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(animations.size)
            for (animation in animations) {
                if (animation == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    animation.writeToParcel(dest, flags)
                }
            }
        }
        if (configs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            configs.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommunicationsPersistence> {
        override fun createFromParcel(parcel: Parcel): CommunicationsPersistence {
            val tooltips: ArrayList<Tooltip?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Tooltip?>(size)
                var index = 0
                // Reads exactly size entries, and each entry starts with its own flag. A null slot
                // consumes one int, while a present one also consumes everything Tooltip wrote.
                while (index != size) {
                    list.add(if (parcel.readInt() == 0) null else Tooltip.CREATOR.createFromParcel(parcel))
                    index++
                }
                list
            }
            val animations: ArrayList<AnimationPersistence?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<AnimationPersistence?>(size)
                var index = 0
                while (index != size) {
                    list.add(if (parcel.readInt() == 0) null else AnimationPersistence.CREATOR.createFromParcel(parcel))
                    index++
                }
                list
            }
            // configs is read last, inside the argument list, after both lists have already been
            // consumed from the parcel, which matches the write order.
            return CommunicationsPersistence(
                tooltips = tooltips,
                animations = animations,
                configs = if (parcel.readInt() != 0) ConfigPersistence.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CommunicationsPersistence?> = arrayOfNulls(size)
    }
}
