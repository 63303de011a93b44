/*
 * Holds an action's display and navigation fields plus an optional map from Behaviours to
 * Conditions, and writes it to a Parcel by hand. writeToParcel and createFromParcel must stay in
 * lockstep: seven strings, a presence flag with an optional PopUp, the description, then a
 * presence flag with an optional map. The class is open, but CREATOR always builds a plain Action.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.types.Behaviours
import com.quanerex.android.remedy.dtos.types.Conditions
import java.util.HashMap

@Model
@StabilityInferred(parameters = 0)
internal open class Action(
    open val id: String?,
    open val label: String?,
    open val value: String?,
    open val link: String?,
    open val icon: String?,
    open val viewType: String?,
    open val type: String?,
    open val popUp: PopUp?,
    open val description: String?,
    open val conditionalBehaviour: HashMap<Behaviours, Conditions?>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(label)
            writeString(value)
            writeString(link)
            writeString(icon)
            writeString(viewType)
            writeString(type)

            // A 1 or 0 flag comes before popUp so the reader knows whether PopUp data follows.
            // PopUp is written with its own writeToParcel and no class name, which is why the
            // reader calls PopUp.CREATOR directly.
            popUp?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            writeString(description)

            conditionalBehaviour?.let {
                writeInt(1)
                // Written as a 1 flag and the size, then for each entry the key's enum name,
                // followed by a 1 flag and the value's name, or a lone 0 flag for a null value;
                // one key mapped to null gives 1, 1, key name, 0.
                writeInt(it.size)

                val iterator: Iterator<MutableMap.MutableEntry<Behaviours, Conditions?>> =
                    it.entries.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()

                    writeString(next.key.name)

                    next.value?.let {
                        writeInt(1)
                        writeString(next.value?.name)
                    } ?: writeInt(0)
                }
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Action> {

        override fun createFromParcel(parcel: Parcel) =
            parcel.run {

                val id = readString()
                val label = readString()
                val value = readString()
                val link = readString()
                val icon = readString()
                val viewType = readString()
                val type = readString()

                val popUp =
                    if (readInt() != 0)
                        PopUp.CREATOR.createFromParcel(parcel)
                    else null

                val description = readString()

                val action: HashMap<Behaviours, Conditions?>? = if (readInt() != 0) {
                    // mapSize sets the HashMap's initial capacity and the number of key and value
                    // pairs that repeat reads.
                    val mapSize = readInt()
                    val map = HashMap<Behaviours, Conditions?>(mapSize)
                    repeat(mapSize) {
                        // Enum constants are rebuilt from their names with valueOf, which throws
                        // IllegalArgumentException for a name with no matching constant.
                        map[Behaviours.valueOf(readString().orEmpty())] =
                            if (readInt() != 0) Conditions.valueOf(readString().orEmpty()) else null
                    }
                    map
                } else {
                    null
                }

                // Arguments follow constructor order, and conditionalBehaviour receives the
                // decoded map, or null when the flag was 0.
                Action(
                    id, label, value,
                    link, icon, viewType, type, popUp, description, action
                )
            }

        override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
    }
}
