/*
 * Holds an authorization answer whose fields Gson fills from JSON keys, and lets it travel in an
 * Android Parcel. writeToParcel and CREATOR must agree field by field: a presence int, the Boolean
 * as an int when it is present, then the string. Changing the order on one side only shifts every
 * later read.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthZResponse(
    @SerializedName("is_authorized") val isAuthorized: Boolean? = null,
    @SerializedName("redirect_experience_data") val redirectExperienceData: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.run {
            // A null value is written as a single 0, while a present value is written as 1
            // followed by the value: false becomes 1,0 and true becomes 1,1.
            isAuthorized?.let { writeInt(1) } ?: writeInt(0)
            isAuthorized?.let { it -> writeInt(if (it) 1 else 0) }
            writeString(redirectExperienceData)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<AuthZResponse> =
            object : Creator<AuthZResponse> {
                override fun createFromParcel(parcel: Parcel): AuthZResponse =
                    AuthZResponse(
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                    )

                override fun newArray(size: Int): Array<AuthZResponse?> = arrayOfNulls(size)
            }
    }
}
