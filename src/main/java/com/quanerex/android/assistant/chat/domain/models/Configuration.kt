/*
 * Lets a Configuration travel through an Android Parcel. writeToParcel writes the room id and then
 * each of the three maps, and CREATOR.createFromParcel reads those fields back in the same order.
 * The two methods must stay in step: adding, removing or reordering a field on only one side
 * shifts every later read. Map values pass through writeValue/readValue, so each value must be a
 * type Parcel can marshal. Rebuilt maps are LinkedHashMaps, which keep the entry order they were
 * written in.
 */
package com.quanerex.android.assistant.chat.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.LinkedHashMap

@Model
data class Configuration(
    val roomId: String?,
    val bottomSheetParams: Map<String, Any>?,
    val webviewParams: Map<String, Any>?,
    val environmentUrls: Map<String, Any>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each map is written as an int 0 when it is null. Otherwise it is written as an int 1, an int
     * size, and then size pairs of a string key and a writeValue value. For example, {"a"=1}
     * becomes 1, 1, "a", 1, and an empty map becomes just 1, 0. This keeps null and empty distinct
     * after a round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        if (bottomSheetParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bottomSheetParams.size)
            for ((key, value1) in bottomSheetParams) {
                dest.writeString(key)
                dest.writeValue(value1)
            }
        }
        if (webviewParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(webviewParams.size)
            for ((key, value1) in webviewParams) {
                dest.writeString(key)
                dest.writeValue(value1)
            }
        }
        if (environmentUrls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(environmentUrls.size)
            for ((key, value1) in environmentUrls) {
                dest.writeString(key)
                dest.writeValue(value1)
            }
        }
    }

    override fun toString() = "Configuration(" +
        "roomId=" + roomId + ", " +
        "bottomSheetParams=" + bottomSheetParams + ", " +
        "webviewParams=" + webviewParams + ", " +
        "environmentUrls=" + environmentUrls + ")"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Configuration> {
            // Kotlin evaluates constructor arguments left to right, which makes the reads follow
            // writeToParcel: the room id first, then the three maps, each starting with its
            // presence flag.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): Configuration {
                val bottomSheetParams: LinkedHashMap<String?, Any?>
                val webviewParams: LinkedHashMap<String?, Any?>
                val environmentUrls: LinkedHashMap<String?, Any?>
                return Configuration(
                    source.readString(),
                    if (source.readInt() == 0) {
                        null
                    } else {
                        val size = source.readInt()
                        bottomSheetParams = LinkedHashMap(size)
                        var i = 0
                        while (i != size) {
                            // Values are resolved with this class's loader, so Parcelable or
                            // Serializable values of app types can be rebuilt.
                            bottomSheetParams[source.readString()] = source.readValue(Configuration::class.java.classLoader)
                            i++
                        }
                        // The cast only changes the static type. No key or value is checked at
                        // runtime.
                        bottomSheetParams as Map<String, Any>
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        val size = source.readInt()
                        webviewParams = LinkedHashMap(size)
                        var i = 0
                        while (i != size) {
                            webviewParams[source.readString()] = source.readValue(Configuration::class.java.classLoader)
                            i++
                        }
                        webviewParams as Map<String, Any>
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        val size = source.readInt()
                        environmentUrls = LinkedHashMap(size)
                        var i = 0
                        while (i != size) {
                            environmentUrls[source.readString()] = source.readValue(Configuration::class.java.classLoader)
                            i++
                        }
                        environmentUrls as Map<String, Any>
                    }
                )
            }

            // Parcelable.Creator requires this method; every slot of the returned array starts as
            // null.
            override fun newArray(size: Int): Array<Configuration?> = arrayOfNulls(size)
        }
    }
}
