/*
 * Holds the list of related accounts parsed from the JSON key "related_accounts" and carries it
 * through an Android Parcel. writeToParcel writes the entry count, then has each entry write
 * itself. CREATOR reads the count and rebuilds that many entries in the same order, so the writer
 * and reader must stay in step.
 */
package com.quanerex.android.accountrelationships.underage.minor.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class UAMGetRelatedAccountsByContactResponse(
    @SerializedName("related_accounts")
    val relatedAccounts: List<UAMGetUserByContactResponse>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list size is written first so the items can be read back.
        parcel.writeInt(relatedAccounts.size)
        relatedAccounts.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UAMGetRelatedAccountsByContactResponse> {
        override fun createFromParcel(parcel: Parcel): UAMGetRelatedAccountsByContactResponse {
            val size = parcel.readInt()
            val relatedAccounts = ArrayList<UAMGetUserByContactResponse>(size)
            // With a size of 3, createFromParcel runs three times. Each call reads one whole
            // entry's fields before the next entry starts.
            repeat(size) {
                relatedAccounts.add(UAMGetUserByContactResponse.createFromParcel(parcel))
            }
            return UAMGetRelatedAccountsByContactResponse(relatedAccounts)
        }

        override fun newArray(size: Int): Array<UAMGetRelatedAccountsByContactResponse?> {
            return arrayOfNulls(size)
        }
    }
}
