/*
 * Holds one autosuggest entry and makes it a Component of kind SUGGESTION. An entry has a kind,
 * display texts, icon URIs, a checked state, a match range, an optional widget, filter ids and a
 * verified-store flag. Equality, hashing and toString cover every constructor field. writeToParcel
 * writes the fields in a fixed order, and CREATOR reads them back in that same order, so the two
 * must change together.
 */
package com.quanerex.android.autosuggest.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.commons.model.widgets.Widget

/**
 * The Component id joins type and title: HISTORY with title shoes gives SUGGESTION-HISTORY-shoes,
 * and a null title prints as null. Two suggestions that differ only in subtitle therefore share an
 * id.
 */
@Model
data class Suggestion(
    val type: SuggestionType,
    val title: String? = null,
    val subtitle: String? = null,
    val startIconUri: String? = null,
    val endIconUri: String? = null,
    val checked: Boolean = false,
    val matchStart: Int = 0,
    val matchEnd: Int = 0,
    var widget: Widget? = null,
    val filterId: String? = null,
    val filterValueId: String? = null,
    val isVerifiedStore: Boolean = false
) : Component("SUGGESTION", "SUGGESTION-$type-$title") {

    override fun toString(): String {
        return "Suggestion(type=$type, title=$title, subtitle=$subtitle, " +
                "startIconUri=$startIconUri, endIconUri=$endIconUri, checked=$checked, " +
                "matchStart=$matchStart, matchEnd=$matchEnd, widget=$widget, " +
                "filterId=$filterId, filterValueId=$filterValueId, isVerifiedStore=$isVerifiedStore)"
    }

    /**
     * Compares all twelve constructor fields in turn, widget through its own equals; the identity
     * check first skips that work when both sides are the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Suggestion) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (startIconUri != other.startIconUri) return false
        if (endIconUri != other.endIconUri) return false
        if (checked != other.checked) return false
        if (matchStart != other.matchStart) return false
        if (matchEnd != other.matchEnd) return false
        if (widget != other.widget) return false
        if (filterId != other.filterId) return false
        if (filterValueId != other.filterValueId) return false
        if (isVerifiedStore != other.isVerifiedStore) return false

        return true
    }

    /**
     * Folds the same twelve fields as equals with the 31 multiplier, and null fields count as 0.
     * Because widget is a var, reassigning it changes the hash of a suggestion already held in a
     * hashed collection.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (startIconUri?.hashCode() ?: 0)
        result = 31 * result + (endIconUri?.hashCode() ?: 0)
        result = 31 * result + checked.hashCode()
        result = 31 * result + matchStart
        result = 31 * result + matchEnd
        result = 31 * result + (widget?.hashCode() ?: 0)
        result = 31 * result + (filterId?.hashCode() ?: 0)
        result = 31 * result + (filterValueId?.hashCode() ?: 0)
        result = 31 * result + isVerifiedStore.hashCode()
        return result
    }

    /**
     * Booleans go out as the ints 1 or 0, type as its enum name and widget through Java
     * serialization. This write order is the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(startIconUri)
        dest.writeString(endIconUri)
        dest.writeInt(if (checked) 1 else 0)
        dest.writeInt(matchStart)
        dest.writeInt(matchEnd)
        dest.writeSerializable(widget)
        dest.writeString(filterId)
        dest.writeString(filterValueId)
        dest.writeInt(if (isVerifiedStore) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Suggestion> {
        /**
         * A null type name fails the !! with an exception, and a name not in SuggestionType makes
         * valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = Suggestion(
                type = SuggestionType.valueOf(parcel.readString()!!),
                title = parcel.readString(),
                subtitle = parcel.readString(),
                startIconUri = parcel.readString(),
                endIconUri = parcel.readString(),
                checked = parcel.readInt() != 0,
                matchStart = parcel.readInt(),
                matchEnd = parcel.readInt(),
                widget = parcel.readSerializable() as Widget?,
                filterId = parcel.readString(),
                filterValueId = parcel.readString(),
                isVerifiedStore = parcel.readInt() != 0
            )
        override fun newArray(size: Int) = arrayOfNulls<Suggestion>(size)
    }
}
