package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Model of the "/transfer/dashboard/pix_keys" answer: the data of the pix-keys bottom sheet
 * (title, content and its tracks). The parcel layout is the bottom sheet's, after a 0/1 flag.
 */
@Keep
@Model
data class UnifiedDashboardPixKeysResponse(
    @SerializedName("bottom_sheet_data") val bottomSheetData: PixKeysBottomSheetData?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (bottomSheetData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bottomSheetData.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UnifiedDashboardPixKeysResponse> {
        override fun createFromParcel(parcel: Parcel): UnifiedDashboardPixKeysResponse =
            UnifiedDashboardPixKeysResponse(
                if (parcel.readInt() == 0) null else PixKeysBottomSheetData.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<UnifiedDashboardPixKeysResponse?> = arrayOfNulls(size)
    }
}
