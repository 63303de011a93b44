/*
 * Holds an operation id, an error text and a list of ReAuthType values, filled from JSON keys
 * through Gson's SerializedName, and makes them parcelable. The strings are written directly,
 * since writeString accepts null. The enum list uses a presence flag and a count, and stores each
 * value by its constant name. The reader then rebuilds each value with valueOf.
 */
package com.quanerex.android.da_ops_management.core.features.limits.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ReAuthApiModel(
    @SerializedName("operation_id")
    val operationId: String? = null,
    @SerializedName("error_text")
    val errorText: String? = null,
    @SerializedName("validation_type")
    val validationType: List<ReAuthType>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operationId)
        parcel.writeString(errorText)
        if (validationType == null) {
            parcel.writeInt(0)
        } else {
            val size = validationType.size
            parcel.writeInt(1)
            parcel.writeInt(size)
            // Each type is written as its constant name, such as INCREASE rather than the JSON
            // value increase, so the parcel form does not depend on the SerializedName strings.
            validationType.forEach {
                parcel.writeString(it.name)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ReAuthApiModel> {
        override fun createFromParcel(parcel: Parcel): ReAuthApiModel {
            val operationId = parcel.readString()
            val errorText = parcel.readString()
            val validationType = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<ReAuthType>(size).also {
                    for (i in 0 until size) {
                        // valueOf needs the exact constant name written above; any other string
                        // throws IllegalArgumentException.
                        it.add(ReAuthType.valueOf(parcel.readString()!!))
                    }
                }
            }
            return ReAuthApiModel(
                operationId = operationId,
                errorText = errorText,
                validationType = validationType
            )
        }

        override fun newArray(size: Int): Array<ReAuthApiModel?> {
            return arrayOfNulls(size)
        }
    }

    enum class ReAuthType {
        /**
         * Gson maps the lowercase JSON strings to these constants through SerializedName.
         */
        @SerializedName("increase")
        INCREASE,
        @SerializedName("decrease")
        DECREASE;
    }
}
