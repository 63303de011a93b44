/*
 * Builds the body of a limit update request: a wrapper holding one LimitRequest, whose fields Gson
 * names caps_id, value and modification_type. Only the inner type can also be written to and read
 * from a Parcel.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.network.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Request for update the limit.
 *
 * @property limit The limit.
 */
@Model
@Keep
data class LimitUpdateRequest(
    val limit: LimitRequest
) {
    /**
     * Request for the limit.
     *
     * @property id The id of the limit.
     * @property value The value of the limit.
     * @property modificationType The type of modification.
     */
    @Model
    @Keep
    data class LimitRequest(
        @SerializedName("caps_id")
        val id: String,
        val value: Double,
        @SerializedName("modification_type")
        val modificationType: ModificationType
    ) : Parcelable {
        /**
         * Gson sends these constants as lowercase increase and decrease, while the Parcel path
         * stores the uppercase constant name.
         */
        enum class ModificationType {
            @SerializedName("increase")
            INCREASE,

            @SerializedName("decrease")
            DECREASE
        }

        /**
         * Fields are written in the order id, value, then enum name, and createFromParcel reads
         * them back in that same order, so both sides must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeDouble(value)
            dest.writeString(modificationType.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LimitRequest> {
            /**
             * valueOf throws if the stored name is not INCREASE or DECREASE, and each !! throws on
             * a null string.
             */
            override fun createFromParcel(parcel: Parcel): LimitRequest {
                return LimitRequest(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    ModificationType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<LimitRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
