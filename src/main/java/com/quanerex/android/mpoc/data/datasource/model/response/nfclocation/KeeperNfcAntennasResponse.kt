/*
 * Holds one antenna entry that Gson reads from JSON: a list of model strings and a position
 * string. It can also be sent through a Parcel. writeToParcel writes models first and then
 * position, and AntennasCreator reads them back in that same order.
 */
package com.quanerex.android.mpoc.data.datasource.model.response.nfclocation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KeeperNfcAntennasResponse(
    @SerializedName("models")
    val models: List<String>,
    @SerializedName("pos")
    val position: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(models)
        dest.writeString(position)
    }

    class AntennasCreator : Parcelable.Creator<KeeperNfcAntennasResponse> {

        /**
         * Both values must be present in the Parcel, because a null read makes the non-null
         * assertion throw.
         */
        override fun createFromParcel(parcel: Parcel) =
            KeeperNfcAntennasResponse(parcel.createStringArrayList()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<KeeperNfcAntennasResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeeperNfcAntennasResponse> = AntennasCreator()
    }
}
