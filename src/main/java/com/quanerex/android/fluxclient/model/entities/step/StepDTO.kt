/*
 * Moves a flow step through an Android Parcel and rebuilds it. writeToParcel writes id, uiType,
 * the optional connections map, the data map and the components map in that order.
 * StepDtoCreator.createFromParcel reads them back in the same order and passes each nested
 * StepConnection and Component to that type's CREATOR.
 */
package com.quanerex.android.fluxclient.model.entities.step

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component

/**
 * Flow step.
 */
@Model
data class StepDTO(
    val id: String,
    val uiType: String,
    val connections: HashMap<String, StepConnection>?,
    val data: HashMap<String, *>,
    val components: HashMap<String, Component>
) : Parcelable {

    /**
     * Parcel stores no field names, so createFromParcel must mirror this write order exactly,
     * because a skipped or reordered read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)

        dest.writeString(uiType)

        val connections = this.connections
        // The flag keeps null apart from empty: null writes a lone 0, while an empty map writes 1
        // and then size 0.
        if (connections == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then size and entries
            dest.writeInt(1)
            dest.writeInt(connections.size)
            for ((key, value) in connections) {
                dest.writeString(key)
                value.writeToParcel(dest, flags)
            }
        }

        dest.writeInt(data.size)
        for ((key, value) in data) {
            dest.writeString(key)
            // writeValue puts a type tag before each value, so every value must be of a type
            // Parcel can write, and readValue uses the tag to rebuild it.
            dest.writeValue(value)
        }

        dest.writeInt(components.size)
        for ((key, value) in components) {
            dest.writeString(key)
            value.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    @Suppress("UNCHECKED_CAST")
    class StepDtoCreator : Parcelable.Creator<StepDTO> {

        override fun createFromParcel(parcel: Parcel): StepDTO {
            val id = parcel.readString()
            val uiType = parcel.readString()

            // readString returns String?, so keys are gathered as nullable here and cast to the
            // declared key types when the DTO is built.
            val connections: HashMap<String?, StepConnection>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val connectionsSize = parcel.readInt()
                    HashMap<String?, StepConnection>(connectionsSize).apply {
                        for (i in 0 until connectionsSize) {
                            put(parcel.readString(), StepConnection.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

            val dataSize = parcel.readInt()
            val data = HashMap<String?, Any?>(dataSize)
            for (i in 0 until dataSize) {
                val key = parcel.readString()
                val value = parcel.readValue(StepDTO::class.java.classLoader)
                data[key] = value
            }

            val componentsSize = parcel.readInt()
            val components = HashMap<String?, Component>(componentsSize)
            for (i in 0 until componentsSize) {
                components[parcel.readString()] = Component.CREATOR.createFromParcel(parcel)
            }

            // id and uiType were written from non-null fields, so the !! assertions hold for
            // parcels produced by writeToParcel.
            return StepDTO(
                id!!,
                uiType!!,
                connections as HashMap<String, StepConnection>?,
                data as HashMap<String, *>,
                components as HashMap<String, Component>
            )
        }

        override fun newArray(size: Int): Array<StepDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StepDTO> = StepDtoCreator()
    }
}
