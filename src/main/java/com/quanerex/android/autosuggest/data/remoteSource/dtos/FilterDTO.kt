/*
 * Holds one suggestion filter parsed by Gson and carries it between Android components as a
 * Parcelable. writeToParcel and FilterCreator.createFromParcel share a hand-written layout in
 * which fields go in constructor order. Each nullable Boolean and the map is preceded by an int
 * flag: 0 means null and 1 means present. Any field that is added or reordered must be changed in
 * both methods at once. Otherwise every later read shifts and yields wrong values.
 */
package com.quanerex.android.autosuggest.data.remoteSource.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.commons.model.widgets.Widget

@Model
data class FilterDTO(
    val filterId: String? = null,
    val params: Map<String, String>? = null,
    var checked: Boolean? = false,
    val title: String? = null,
    @SerializedName("label_value") val labelValue: Widget? = null,
    val subtitle: Widget? = null,
    var logo: String? = null,
    var shouldGetLogo: Boolean? = false,
    var isLegacy: Boolean? = false,
    val placeholder: String? = null

) : Parcelable {

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<FilterDTO> = FilterCreator()
    }

    class FilterCreator : Parcelable.Creator<FilterDTO> {

        override fun createFromParcel(parcel: Parcel): FilterDTO {
            val filterId = parcel.readString()
            // Reads the presence flag, then the entry count, then that many key/value pairs.
            // LinkedHashMap keeps the order in which writeToParcel wrote them.
            val params = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val data = LinkedHashMap<String, String>(count)
                repeat(count) {
                    val key = parcel.readString() // Non null
                    val value = parcel.readString() // Non null
                    data[key!!] = value!!
                }
                data
            }
            // Each nullable Boolean takes two ints. Flag 0 gives null. Otherwise the next int maps
            // 0 to false and any other value to true, so 1,1 gives true.
            val checked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Arguments are positional and must follow both the constructor order and the write
            // order of writeToParcel.
            return FilterDTO(
                filterId,
                params,
                checked,
                parcel.readString(),
                parcel.readSerializable() as Widget?,
                parcel.readSerializable() as Widget?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FilterDTO>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FilterDTO(" +
            "filterId=$filterId, " +
            "params=$params, " +
            "checked=$checked, " +
            "title=$title, " +
            "labelValue=$labelValue, " +
            "subtitle=$subtitle, " +
            "logo=$logo, " +
            "shouldGetLogo=$shouldGetLogo, " +
            "isLegacy=$isLegacy, " +
            "placeholder=$placeholder" +
            ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterId)
        if (params == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(params.size)
            for ((k, v) in params) {
                dest.writeString(k)
                dest.writeString(v)
            }
        }
        if (checked == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // checked is a var, so it cannot be smart-cast after the null test and needs !! here.
            dest.writeInt(if (checked!!) 1 else 0)
        }
        dest.writeString(title)
        dest.writeSerializable(labelValue)
        dest.writeSerializable(subtitle)
        dest.writeString(logo)
        if (shouldGetLogo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (shouldGetLogo!!) 1 else 0)
        }
        if (isLegacy == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isLegacy!!) 1 else 0)
        }
        dest.writeString(placeholder)
    }
}
