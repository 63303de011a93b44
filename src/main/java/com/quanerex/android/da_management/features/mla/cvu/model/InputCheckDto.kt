/*
 * Pairs a regex string and a message key with a mutable Status, read from JSON by Gson and passed
 * between Android components as a Parcel. writeToParcel writes four strings in a fixed order, and
 * ParcelCreator reads them back in that same order, so both must change together. Status travels
 * as its enum name and is rebuilt with valueOf.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

@Keep
@StabilityInferred(parameters = 0)
@Model
data class InputCheckDto(
    @SerializedName("regex")
    val regex: String?,
    @SerializedName("message_key")
    val messageKey: String?,
    @SerializedName("status")
    var status: Status = Status.IDLE,
    @SerializedName("component_id")
    override val componentId: String? = null,
) : ComponentIdProvider, Parcelable {

    /**
     * status is a var in the primary constructor, so changing it alters equals and hashCode of
     * this data class instance.
     */
    enum class Status {
        IDLE,
        GREEN,
        RED,
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = with(dest) {
        writeString(regex)
        writeString(messageKey)
        // status is never null, so the name is always present and the reader's !! holds for
        // anything written here.
        writeString(status.name)
        writeString(componentId)
    }

    class ParcelCreator : Parcelable.Creator<InputCheckDto> {
        /**
         * valueOf throws if the stored name matches no Status constant.
         */
        override fun createFromParcel(parcel: Parcel) = InputCheckDto(
            parcel.readString(),
            parcel.readString(),
            Status.valueOf(parcel.readString()!!),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<InputCheckDto?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        @Suppress("UnusedPrivateMember") // Android will use it.
        val CREATOR: Parcelable.Creator<InputCheckDto> = ParcelCreator()
    }
}
