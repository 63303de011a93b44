/*
 * Carries per-locale string tables for base Spanish, three Spanish regional variants and Brazilian
 * Portuguese, each a nullable map of key to nullable text, and copies them through a Parcel. Both
 * directions handle the five maps in the same fixed order (es, es-rAR, es-rCL, es-rMX, pt-rBR), so
 * reordering either side shifts every map that follows.
 */
package com.quanerex.android.facevalidation.selfie.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FVSelfieSessionLocalization(
    @SerializedName("es") val es: Map<String, String?>?,
    @SerializedName("es-rAR") val esrAR: Map<String, String?>?,
    @SerializedName("es-rCL") val esrCL: Map<String, String?>?,
    @SerializedName("es-rMX") val esrMX: Map<String, String?>?,
    @SerializedName("pt-rBR") val ptrBR: Map<String, String?>?
) : Parcelable {
    override fun toString(): String {
        return "FVSelfieSessionLocalization(es=$es, esrAR=$esrAR, esrCL=$esrCL, esrMX=$esrMX, ptrBR=$ptrBR)"
    }

    // Each map is stored as a presence flag, then its size, then its key/value pairs
    constructor(source: Parcel) : this(
        source.readInt().let { if (it == 0) null else hashMapOf<String, String?>().apply { repeat(source.readInt()) { put(source.readString()!!, source.readString()) } } },
        source.readInt().let { if (it == 0) null else hashMapOf<String, String?>().apply { repeat(source.readInt()) { put(source.readString()!!, source.readString()) } } },
        source.readInt().let { if (it == 0) null else hashMapOf<String, String?>().apply { repeat(source.readInt()) { put(source.readString()!!, source.readString()) } } },
        source.readInt().let { if (it == 0) null else hashMapOf<String, String?>().apply { repeat(source.readInt()) { put(source.readString()!!, source.readString()) } } },
        source.readInt().let { if (it == 0) null else hashMapOf<String, String?>().apply { repeat(source.readInt()) { put(source.readString()!!, source.readString()) } } }
    )

    override fun describeContents() = 0

    /**
     * A null map is written as a single 0, which the Parcel constructor reads back as null. For a
     * present map, the call with 1 and the map receives the Parcel before the loop, and each entry
     * it returns is written as a key string followed by a value string. A null key would not
     * survive the round trip, because the reader's readString()!! throws on it, while null values
     * are allowed and come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The es map comes first because the constructor's first argument reads it first.
        es.let { if (it == null) writeInt(0) else com.google.android.play.core.review.b.n(dest, 1, it).forEach { entry -> entry as Map.Entry<*, *>; writeString(entry.key as String?); writeString(entry.value as String?) } }
        esrAR.let { if (it == null) writeInt(0) else com.google.android.play.core.review.b.n(dest, 1, it).forEach { entry -> entry as Map.Entry<*, *>; writeString(entry.key as String?); writeString(entry.value as String?) } }
        esrCL.let { if (it == null) writeInt(0) else com.google.android.play.core.review.b.n(dest, 1, it).forEach { entry -> entry as Map.Entry<*, *>; writeString(entry.key as String?); writeString(entry.value as String?) } }
        esrMX.let { if (it == null) writeInt(0) else com.google.android.play.core.review.b.n(dest, 1, it).forEach { entry -> entry as Map.Entry<*, *>; writeString(entry.key as String?); writeString(entry.value as String?) } }
        ptrBR.let { if (it == null) writeInt(0) else com.google.android.play.core.review.b.n(dest, 1, it).forEach { entry -> entry as Map.Entry<*, *>; writeString(entry.key as String?); writeString(entry.value as String?) } }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FVSelfieSessionLocalization> {
            // Delegates to the Parcel constructor, which consumes exactly five flagged maps.
            override fun createFromParcel(source: android.os.Parcel): FVSelfieSessionLocalization = FVSelfieSessionLocalization(source)
            override fun newArray(size: Int): Array<FVSelfieSessionLocalization?> = arrayOfNulls(size)
        }
    }
}
