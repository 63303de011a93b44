/*
 * Describes a track entry by its type, category, action, extra key-value data and target trackers,
 * all nullable and null by default. It is parcelable so it can travel in Android bundles, and its
 * hand-written equals and hashCode use the same five properties, so equal tracks hash alike.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.commons

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class Track(
    val type: Track.Type? = null,
    val category: String? = null,
    val action: String? = null,
    val extraData: HashMap<String,String>? = null,
    val trackers: List<TrackerType>? = null
) : Parcelable {
    enum class Type {
        VIEW, EVENT, APP;

        companion object
    }

    enum class TrackerType {
        MELI_DATA;

        companion object
    }

    /**
     * Checks the properties in declaration order and stops at the first difference; extraData and
     * trackers compare by content through HashMap and List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Track) return false

        if (type != other.type) return false
        if (category != other.category) return false
        if (action != other.action) return false
        if (extraData != other.extraData) return false
        if (trackers != other.trackers) return false

        return true
    }

    /**
     * Folds each property's hash with the usual multiplier 31, using 0 for null, so a track with
     * every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (extraData?.hashCode() ?: 0)
        result = 31 * result + (trackers?.hashCode() ?: 0)
        return result
    }
}
