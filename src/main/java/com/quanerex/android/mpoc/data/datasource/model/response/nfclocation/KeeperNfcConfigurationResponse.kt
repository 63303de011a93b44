/*
 * Wraps an optional list of antenna entries that Gson parses, and carries that list through a
 * Parcel. writeToParcel and ConfigurationCreator must mirror each other: Parcel reads are
 * positional, so the reader takes the presence flag, the size and then the items in the order they
 * were written.
 */
package com.quanerex.android.mpoc.data.datasource.model.response.nfclocation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KeeperNfcConfigurationResponse(
    @SerializedName("antennas")
    val antennasConfiguration: List<KeeperNfcAntennasResponse>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    // A present list is written as the flag 1, its size and then its items; a missing one as 0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            antennasConfiguration?.let {
                writeInt(1)
                writeInt(antennasConfiguration.size)
                // Each item writes its own fields inline with no marker between items, so the
                // reader must use the antenna CREATOR to take them back out.
                antennasConfiguration.forEach { it.writeToParcel(dest, flags) }
            } ?: writeInt(0)
        }
    }

    class ConfigurationCreator : Parcelable.Creator<KeeperNfcConfigurationResponse> {

        override fun createFromParcel(parcel: Parcel): KeeperNfcConfigurationResponse {
            // A flag of 0 gives null, not an empty list. An empty list writes 1 and then 0, and
            // reads back as an empty list.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val myList = ArrayList<KeeperNfcAntennasResponse>(size)
                repeat(size) {
                    myList.add(KeeperNfcAntennasResponse.CREATOR.createFromParcel(parcel))
                }
                myList
            }
            return KeeperNfcConfigurationResponse(list)
        }

        override fun newArray(size: Int): Array<KeeperNfcConfigurationResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeeperNfcConfigurationResponse> = ConfigurationCreator()
    }
}
