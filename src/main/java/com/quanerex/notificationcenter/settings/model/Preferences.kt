/*
 * Models a Gson-mapped preference tree: the root holds a group, the group holds categories, each
 * category holds preference types, and each type may offer selectable options. Categories and
 * types compare and hash by name alone, so two entries with the same name count as one in sets and
 * lookups. Options can be carried as Parcelable as well as Serializable.
 */
package com.quanerex.notificationcenter.settings.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class Preferences : Serializable {

    @SerializedName(value = "preferences")
    var preferences: PreferenceGroup? = null

    class PreferenceGroup : Serializable {

        // Assigning appends to the existing list instead of replacing it
        @SerializedName(value = "categories")
        var categories: ArrayList<Category> = arrayListOf()
            set(value) {
                // So assigning an empty list leaves the contents unchanged, and assigning the same
                // list twice doubles its entries.
                field.addAll(value)
            }
    }

    class Category : Serializable {

        @SerializedName(value = "name")
        var name: String? = null

        @SerializedName(value = "title")
        var title: String? = null

        // Assigning appends to the existing list instead of replacing it
        @SerializedName(value = "types")
        var types: ArrayList<PreferenceType> = arrayListOf()
            set(value) {
                // Same append behaviour as PreferenceGroup.categories, so repeated assignment
                // accumulates types.
                field.addAll(value)
            }

        override fun equals(other: Any?): Boolean {
            // Requires exactly the same runtime class, not just a subclass; two categories whose
            // names are both null are equal.
            return (other?.javaClass == this.javaClass && (other as Category).name == this.name)
        }

        override fun hashCode(): Int {
            // Hashing needs a non-null name.
            return name!!.hashCode()
        }
    }

    class PreferenceType(
        @SerializedName(value = "cateroryName") var cateroryName: String?,
        @SerializedName(value = "name") var name: String?,
        @SerializedName(value = "value") var value: String?): Serializable {

        @SerializedName(value = "title")
        var title: String? = null

        @SerializedName(value = "options")
        var options: ArrayList<Options>? = null

        override fun equals(other: Any?): Boolean {
            return (other?.javaClass == this.javaClass && (other as PreferenceType).name == this.name)
        }

        override fun hashCode(): Int {
            return name!!.hashCode()
        }

        override fun toString(): String {
            // Renders this type as a one-type category in JSON form, e.g. cateroryName "alerts",
            // name "sound", value "on" gives
            // {"name":"alerts","types":[{"name":"sound","value":"on"}]}; fields are inserted as
            // they are, so null appears as "null".
            return "{\"name\":\"$cateroryName\",\"types\":[{\"name\":\"$name\",\"value\":\"$value\"}]}"
        }
    }

    data class Options(
        @SerializedName(value = "title") var title: String?,
        @SerializedName(value = "value") var value: String?) : Parcelable, Serializable {

        override fun describeContents(): Int = 0

        /**
         * Writes title, then value; whatever reads the parcel back must read them in this same
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(value)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Options> = OptionsCreator()
        }
    }
}
