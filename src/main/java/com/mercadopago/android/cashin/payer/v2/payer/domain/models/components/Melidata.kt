/*
 * Describes a tracking event, made of a path, a type, event data and experiment assignments, and
 * copies it into an Android Parcel and back. writeToParcel writes the two strings, then eventData,
 * then experiments. Each map is guarded by a 1/0 presence flag. createFromParcel reads them in the
 * same order, so eventData must always be read before experiments, or every later read goes wrong.
 */
package com.mercadopago.android.cashin.payer.v2.payer.domain.models.components

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Melidata(
    val path: String?,
    val type: String?,
    val eventData: Map<String, String>?,
    val experiments: Map<String, String>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(type)
        // A present map is written as 1, its size, then its entries; a missing one as 0
        if (eventData != null) {
            dest.writeInt(1)
            dest.writeInt(eventData.size)
            eventData.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } else {
            dest.writeInt(0)
        }
        // experiments uses the same flag, size and entries layout as eventData and comes right
        // after it in the parcel.
        if (experiments != null) {
            dest.writeInt(1)
            dest.writeInt(experiments.size)
            experiments.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Melidata> = object : Parcelable.Creator<Melidata> {
            override fun createFromParcel(parcel: Parcel): Melidata {
                return Melidata(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        // LinkedHashMap keeps the written entry order. A 0 flag skips this branch,
                        // so a missing map comes back as null rather than empty.
                        val values = LinkedHashMap<String, String>(size)
                        repeat(size) {
                            // Keys and values alternate in the parcel, and the key is read first
                            // here. Both came from non-null maps, so the fallbacks only satisfy
                            // the type.
                            values[parcel.readString() ?: ""] = parcel.readString() ?: ""
                        }
                        values
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val values = LinkedHashMap<String, String>(size)
                        repeat(size) {
                            values[parcel.readString() ?: ""] = parcel.readString() ?: ""
                        }
                        values
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<Melidata?> {
                return arrayOfNulls(size)
            }
        }
    }
}
