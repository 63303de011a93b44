/*
 * Bundles a nullable deeplink string with a map of texts and writes both into a Parcel: the
 * deeplink first, then the map as a count followed by key and value pairs. The CREATOR reads them
 * back in exactly that order into a LinkedHashMap, so reordering either side would misalign every
 * later read.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.presenter

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class OnboardingConfigurationDto(
    val tedAccountCreationDeeplink: String?,
    val texts: Map<String, String>
) : Parcelable {

    override fun toString(): String {
        return "OnboardingConfigurationDto(" +
            "tedAccountCreationDeeplink=$tedAccountCreationDeeplink, " +
            "texts=$texts" +
            ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so a missing deeplink is written and read back as null without
        // failing.
        dest.writeString(tedAccountCreationDeeplink)
        dest.writeInt(texts.size)
        val iterator: Iterator<Map.Entry<String, String>> = texts.entries.iterator()
        while (iterator.hasNext()) {
            val (key, value) = iterator.next()
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingConfigurationDto> =
            object : Parcelable.Creator<OnboardingConfigurationDto> {
                override fun createFromParcel(source: Parcel): OnboardingConfigurationDto {
                    val tedAccountCreationDeeplink: String? = source.readString()
                    val limit: Int = source.readInt()
                    // A count of 0 gives an empty map, and LinkedHashMap keeps the entries in the
                    // order they were written.
                    val temporaryMap: MutableMap<String, String> = LinkedHashMap(limit)
                    var counter = 0
                    while (counter != limit) {
                        // The key is read before the value, matching writeToParcel, and the !!
                        // holds because the map's keys and values are non-null Strings.
                        temporaryMap[source.readString()!!] = source.readString()!!
                        counter++
                    }

                    return OnboardingConfigurationDto(tedAccountCreationDeeplink, temporaryMap)
                }

                override fun newArray(size: Int): Array<OnboardingConfigurationDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
