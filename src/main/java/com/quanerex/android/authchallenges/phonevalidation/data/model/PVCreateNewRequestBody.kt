/*
 * Builds the JSON body for a request that creates a new phone validation, and can also be carried
 * in a Parcel. Gson maps each property to the snake_case key named in its annotation.
 * writeToParcel writes the fields in a fixed order and hands nested objects to their own parcel
 * code, and CREATOR must read them back in exactly that order.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVCreateNewRequestBody(
    @SerializedName("flow")
    val flow: PVCreateNewRequestFlow,
    @SerializedName("navigation")
    val navigation: PVNavigationRequest,
    @SerializedName("context")
    val context: PVRequestContext,
    @SerializedName("phone")
    val phone: PVRequestPhone,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("contact_preference")
    val contactPreference: PVContactPreference?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The enum is stored by its Kotlin constant name, not its JSON value, so CREATOR's valueOf
        // throws if that name stops matching a constant.
        writeString(flow.name)
        navigation.writeToParcel(dest, flags)
        context.writeToParcel(dest, flags)
        phone.writeToParcel(dest, flags)
        writeString(transactionId)
        // A 0 or 1 flag tells the reader whether a name string follows: null writes only 0, and a
        // preference writes 1 and then its name.
        if (contactPreference == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(contactPreference.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVCreateNewRequestBody> = object : Parcelable.Creator<PVCreateNewRequestBody> {
            // Reads in write order. The !! calls hold for parcels from writeToParcel, because
            // flow's name and transactionId are never null there.
            override fun createFromParcel(source: Parcel): PVCreateNewRequestBody = PVCreateNewRequestBody(
                PVCreateNewRequestFlow.valueOf(source.readString()!!),
                PVNavigationRequest.CREATOR.createFromParcel(source),
                PVRequestContext.CREATOR.createFromParcel(source),
                PVRequestPhone.CREATOR.createFromParcel(source),
                source.readString()!!,
                if (source.readInt() == 0) null else PVContactPreference.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<PVCreateNewRequestBody?> = arrayOfNulls(size)
        }
    }
}
