/*
 * Carries next-step settings made of four strings, a mutable string map, two nullable flags and a
 * string list, and serializes them to a Parcel field by field. Each nullable map or flag is
 * written as a presence int followed by its value. CREATOR decodes everything in the same
 * sequence, so adding or reordering fields must touch both methods.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.LinkedHashMap

@Model
data class NextStepConfiguration(
    val forceNextStep: String?,
    val forceDeepLink: String?,
    val result: String?,
    val userInputAttribute: String?,
    var userInputParameters: MutableMap<String?, String?>?,
    val finalStep: Boolean?,
    val ftuList: MutableList<String?>?,
    var volatile: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(forceNextStep)
        dest.writeString(forceDeepLink)
        dest.writeString(result)
        dest.writeString(userInputAttribute)
        val map = (userInputParameters ?: null)
        // A non-null map writes 1, its size, then each key and value string in the map's iteration
        // order; a null map writes only 0.
        map?.let {
            // presence flag, then entry count
            dest.writeInt(1)
            dest.writeInt(it.size)
            for ((key, value) in it) {
                dest.writeString(key)
                dest.writeString(value)
            }
        } ?: run { dest.writeInt(0) }
        finalStep?.let {
            dest.writeInt(1)
            // Each nullable boolean takes up to two ints: false becomes 1, 0, true becomes 1, 1,
            // and null is a single 0.
            dest.writeInt(if (it) 1 else 0)
        } ?: run { dest.writeInt(0) }
        // writeStringList records the list length, or -1 for null, and createStringArrayList turns
        // that -1 back into null.
        dest.writeStringList(ftuList)
        volatile?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run { dest.writeInt(0) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NextStepConfiguration> = object : Parcelable.Creator<NextStepConfiguration> {
            override fun createFromParcel(parcel: Parcel): NextStepConfiguration {
                val forceNextStep = parcel.readString()
                val forceDeepLink = parcel.readString()
                val result = parcel.readString()
                val userInputAttribute = parcel.readString()
                val map = if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    // A LinkedHashMap keeps entries in the order they were written, whatever map
                    // type was originally stored.
                    LinkedHashMap<String?, String?>(count).apply {
                        repeat(count) {
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                }
                val finalStep = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
                val ftuList = parcel.createStringArrayList()
                val volatile = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                return NextStepConfiguration(
                    forceNextStep, forceDeepLink, result, userInputAttribute, map, finalStep, ftuList, volatile
                )
            }

            override fun newArray(size: Int): Array<NextStepConfiguration?> = arrayOfNulls(size)
        }
    }
}
