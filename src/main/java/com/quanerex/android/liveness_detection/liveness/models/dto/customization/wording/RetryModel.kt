/*
 * Holds the wording strings for a retry screen. Gson fills them from JSON using the SerializedName
 * keys, and Parcelable carries them between Android components. writeToParcel writes the eight
 * nullable strings in a fixed order, and CREATOR reads them back in that same order through the
 * constructor, so the two lists must stay aligned.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@KeepName
@Model
data class RetryModel(
    @SerializedName("header") var header: String? = null,
    @SerializedName("ideal_image_label") var idealImageLabel: String? = null,
    @SerializedName("messages_1") var messages1: String? = null,
    @SerializedName("messages_2") var messages2: String? = null,
    @SerializedName("messages_3") var messages3: String? = null,
    @SerializedName("retry_button") var retryButton: String? = null,
    @SerializedName("subheader_message") var subheaderMessage: String? = null,
    @SerializedName("your_image_label") var yourImageLabel: String? = null
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors,
     * which fits a model made only of strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract for createFromParcel, and writeString accepts null, so
     * unset labels survive the round trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(header)
            writeString(idealImageLabel)
            writeString(messages1)
            writeString(messages2)
            writeString(messages3)
            writeString(retryButton)
            writeString(subheaderMessage)
            writeString(yourImageLabel)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetryModel> = object : Parcelable.Creator<RetryModel> {
            override fun createFromParcel(parcel: Parcel): RetryModel {
                // Values are read by position. A field added to one side but not the other shifts
                // every later string into the wrong property, for example the retry button text
                // landing in subheaderMessage.
                return RetryModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Android uses this to build typed arrays when a parcel holds a list of these models,
            // and the slots start as null.
            override fun newArray(size: Int): Array<RetryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
