/*
 * Carries the limit changes sent in an update request. Each change is serialized with Gson and is
 * also Parcelable, and the modification type crosses a Parcel as its enum name.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LimitsUpdateBody(val limits: List<Limit>) {
    @Keep
    @Model
    data class Limit(
        val id: String,
        val value: Float,
        @SerializedName("modification_type")
        val modificationType: ModificationType,
        @SerializedName("show_currency")
        val showCurrency: Boolean
    ) : Parcelable {

        /**
         * Parcel reads are positional, so this write order (id, value, type name, flag) must match
         * createFromParcel; the Boolean is stored as 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeFloat(value)
            dest.writeString(modificationType.name)
            dest.writeInt(if (showCurrency) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Starts at 0 and folds in each field as 31 times the running hash plus that field's hash.
         */
        override fun hashCode(): Int {
            var hash = 0
            hash = 31 * hash + id.hashCode()
            hash = 31 * hash + value.hashCode()
            hash = 31 * hash + modificationType.hashCode()
            hash = 31 * hash + showCurrency.hashCode()
            return hash
        }

        enum class ModificationType {
            @SerializedName("increase")
            INCREASE,

            @SerializedName("decrease")
            DECREASE
        }

        companion object CREATOR : Parcelable.Creator<Limit> {
            /**
             * Reading a null string, or a name that no ModificationType constant has, throws here
             * rather than returning a partial Limit.
             */
            override fun createFromParcel(parcel: Parcel): Limit {
                return Limit(
                    parcel.readString()!!,
                    parcel.readFloat(),
                    ModificationType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Limit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
