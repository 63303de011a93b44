/*
 * A value made of a numeric key, an optional token and a timestamp, which can be passed between
 * Android components as a Parcelable. equals and hashCode both use all three fields. toString
 * joins the fields with hyphens, so (7, "abc", 100) prints "7-abc-100" and a null token prints as
 * "null".
 */
package com.quanerex.android.discounts.payers.checkout.idempotency

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class IdempotencyKey(val key: Long, private val token: String?, val timestamp: Long) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || IdempotencyKey::class.java != other.javaClass) {
            return false
        }
        val that = other as IdempotencyKey
        // A null token is equal only to another null token.
        return key == that.key && timestamp == that.timestamp && (if (token == null) that.token == null else token == that.token)
    }

    /**
     * A null token adds 0 to the hash, which matches equals treating two null tokens as equal.
     */
    override fun hashCode() = 31 * (31 * java.lang.Long.valueOf(key).hashCode() + java.lang.Long.valueOf(timestamp).hashCode()) + if (token == null) 0 else token.hashCode()

    companion object CREATOR : Parcelable.Creator<IdempotencyKey> {
        override fun createFromParcel(parcel: Parcel): IdempotencyKey {
            return IdempotencyKey(parcel)
        }

        override fun newArray(size: Int): Array<IdempotencyKey?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The fields are read back in the order writeToParcel writes them: long, string, long.
     * Reordering either method would mix up key and timestamp.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString(), parcel.readLong())

    override fun toString() = this.key.toString() + "-" + token + "-" + timestamp

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.key)
        parcel.writeString(token)
        parcel.writeLong(timestamp)
    }
}
