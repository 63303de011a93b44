package com.mercadopago.android.moneyin.v2.debin.hub.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class DebinOnboarding(
    val icon: String?,
    @SerializedName("primary_action") val primaryAction: String?,
    @SerializedName("secondary_action") val secondaryAction: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(primaryAction)
        dest.writeString(secondaryAction)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebinOnboarding> = DebinOnboardingParcelCreator()
    }

    class DebinOnboardingParcelCreator : Parcelable.Creator<DebinOnboarding> {
        override fun createFromParcel(source: Parcel) = DebinOnboarding(source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<DebinOnboarding?> = arrayOfNulls(size)
    }
}
