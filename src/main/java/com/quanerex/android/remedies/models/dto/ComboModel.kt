/*
 * Holds a combo box's option map, default value, title and label, and moves them through an
 * Android Parcel. A Parcel carries no field names, so writeToParcel and the Parcel constructor
 * must handle the fields in the same order: values, defaultValue, title, label. CREATOR is the
 * entry point the platform uses to rebuild an instance.
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

import java.util.HashMap

/**
 * info of combo box component
 */
@KeepName
@Model
class ComboModel : Parcelable {
    /**
     * list of values with key-value format.
     */
    var values: HashMap<String, String>? = null
    /**
     * value set by default
     */
    var defaultValue: String? = null
    /**
     * title to the list of option
     */
    var title: String? = null
    /**
     * label to the combo component
     */
    var label: String? = null

    constructor()

    override fun toString(): String {
        return "ComboModel{" +
            ", values=" + values +
            ", defaultValue='" + defaultValue + '\''.toString() +
            ", title='" + title + '\''.toString() +
            ", label='" + label + '\''.toString() +
            '}'.toString()
    }

    //region parcelable
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The map is written whole with writeMap, so each key and each value goes through the
        // Parcel's generic value encoding.
        dest.writeMap(values as MutableMap<out String?, out String?>?)
        dest.writeString(defaultValue)
        dest.writeString(title)
        dest.writeString(label)
    }

    constructor(`in`: Parcel) {
        // readHashMap returns an untyped map, so it is cast back to HashMap<String, String>; the
        // String class loader is enough because the entries were written as strings.
        values = `in`.readHashMap(String::class.java.classLoader) as HashMap<String, String>?
        defaultValue = `in`.readString()
        title = `in`.readString()
        label = `in`.readString()
    }

    companion object CREATOR : Parcelable.Creator<ComboModel> {
        override fun createFromParcel(source: Parcel): ComboModel {
            return ComboModel(source)
        }

        override fun newArray(size: Int): Array<ComboModel?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
