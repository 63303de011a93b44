/*
 * Holds four optional strings that Gson fills from the JSON keys continue, im_ready, ok and
 * try_again, and lets them be written to and rebuilt from an Android Parcel. writeToParcel
 * flattens the fields, and the nested creator, reached through the static CREATOR field, rebuilds
 * an instance.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
data class ActionsModel(@SerializedName("continue") val actionContinue: String? = null,
                        @SerializedName("im_ready") val actionImReady: String? = null,
                        @SerializedName("ok") val actionOk: String? = null,
                        @SerializedName("try_again") val actionTryAgain: String? = null) : Parcelable {

    /**
     * Writes the fields in constructor order. createFromParcel reads them back by position, so
     * both sequences must change together or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionContinue)
        dest.writeString(actionImReady)
        dest.writeString(actionOk)
        dest.writeString(actionTryAgain)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ActionsModelCreator : Parcelable.Creator<ActionsModel> {
        override fun createFromParcel(parcel: Parcel): ActionsModel {
            return ActionsModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ActionsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which the Parcelable mechanism looks up when
         * unmarshalling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActionsModel> = ActionsModelCreator()
    }

}
