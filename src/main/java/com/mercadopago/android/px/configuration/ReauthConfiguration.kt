/*
 * Holds optional operation and withdraw identifiers plus a string map, built through Builder and
 * carried across Android Parcels. The Builder setters fill its fields, and build() copies them
 * into an immutable instance. writeToParcel and CREATOR must use the same field order: two
 * strings, then a map presence flag, the size and the key/value pairs.
 */
package com.mercadopago.android.px.configuration

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

class ReauthConfiguration private constructor(
    val operationId: String?,
    val withdrawId: String?,
    val additionalInfo: Map<String, String>?
) : Parcelable {

    /**
     * Copies the builder's current field values, so reassigning a builder field afterwards does
     * not change an instance already built.
     */
    private constructor(builder: Builder) : this(
        builder.operationId,
        builder.withdrawId,
        builder.additionalInfo
    )

    /**
     * Every setter returns the builder itself so calls can chain, and any field left unset stays
     * null.
     */
    class Builder {
        var operationId: String? = null
            private set
        var withdrawId: String? = null
            private set
        var additionalInfo: Map<String, String>? = null
            private set

        fun setOperationId(operationId: String) = apply { this.operationId = operationId }

        fun setWithdrawId(withdrawId: String) = apply { this.withdrawId = withdrawId }

        fun setAdditionalInfo(additionalInfo: Map<String, String>) =
            apply { this.additionalInfo = additionalInfo }

        fun build() = ReauthConfiguration(this)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operationId)
        parcel.writeString(withdrawId)
        // A null map is written as a single 0, which createFromParcel reads back as null; an empty
        // map writes 1 then size 0 and comes back as an empty map.
        if (additionalInfo == null) {
            parcel.writeInt(0)
        } else {
            // Presence flag, then size, then key/value pairs
            parcel.writeInt(1)
            parcel.writeInt(additionalInfo.size)
            // For a map of "a" to "1" and "b" to "2", the parcel gets 1, 2, "a", "1", "b", "2", in
            // the map's iteration order.
            additionalInfo.entries.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReauthConfiguration> {

            override fun createFromParcel(parcel: Parcel): ReauthConfiguration {
                // Reads in exactly the order writeToParcel writes: operationId, withdrawId, then
                // the map block; changing one side without the other misreads every later value.
                return ReauthConfiguration(parcel.readString(),
                    parcel.readString(),
                    parcel.run {
                        if (readInt() == 0) null
                        else {
                            val readInt = readInt()
                            // LinkedHashMap keeps the pairs in the order they were written, and
                            // the entry count serves as the initial capacity.
                            val destination = LinkedHashMap<String?, String?>(readInt)
                            for (i in 0 until readInt) {
                                destination[readString()] = readString()
                            }
                            // readString returns nullable values, so the map is filled with
                            // nullable types and then cast to the declared non-null type.
                            @Suppress("UNCHECKED_CAST")
                            destination as Map<String, String>
                        }
                    })
            }

            override fun newArray(size: Int): Array<ReauthConfiguration?> = arrayOfNulls(size)

        }
    }
}
