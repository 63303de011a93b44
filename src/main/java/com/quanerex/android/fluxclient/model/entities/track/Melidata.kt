/*
 * Describes a tracking event as a type, a path, a string map of experiments and an event data map,
 * read from JSON under either of two keys. It is copied through parcels by hand. Each map is
 * written as a presence flag followed, when present, by its size and entries. This keeps null and
 * empty maps apart across the round trip. createFromParcel has to read fields in exactly the order
 * writeToParcel writes them.
 */
package com.quanerex.android.fluxclient.model.entities.track

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Melidata(
    val type: String?,
    val path: String?,
    val experiment: Map<String, String>?,
    @SerializedName(value = "event_data", alternate = ["dictionary_data"])
    val eventData: Map<String, Any?>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(type)
        writeString(path)
        // For example, a null experiment writes only 0, and {"a":"b"} writes 1, 1, "a", "b".
        writeInt(
            experiment?.run { 1 } ?: 0
        )

        experiment?.let { writeInt(it.size) }
        experiment?.forEach {
            writeString(it.key)
            writeString(it.value)
        }

        writeInt(
            eventData?.run { 1 } ?: 0
        )

        eventData?.let { writeInt(it.size) }
        eventData?.forEach {
            writeString(it.key)
            writeValue(it.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Melidata> = MelidataCreator()
    }

    class MelidataCreator : Parcelable.Creator<Melidata> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Melidata = with(parcel) {
            return Melidata(
                readString(),
                readString(),
                if (readInt() == 0) null else {
                    val s = readInt()
                    if (s == 0) mapOf() else {
                        // Entries are kept as read, nulls included
                        val readExperiment = mutableMapOf<String?, String?>()
                        repeat(s) { readExperiment[readString()] = readString() }
                        readExperiment as Map<String, String>
                    }
                },
                if (readInt() == 0) null else {
                    val s = readInt()
                    if (s == 0) mapOf() else {
                        val readEventData = mutableMapOf<String?, Any?>()
                        // Values come back through readValue with Melidata's class loader,
                        // mirroring writeValue on the writing side.
                        repeat(s) { readEventData[readString()] = readValue(Melidata::class.java.classLoader) }
                        readEventData as Map<String, Any?>
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Melidata?> {
            return arrayOfNulls(size)
        }
    }
}
