/*
 * Holds the bottom sheet and status read from JSON and carries them between Android components as
 * a Parcelable. setValuesNextAction fills in a missing next action on the bottom sheet from the
 * hints view type. It changes the sheet in place and returns the same response. writeToParcel and
 * AccountCheckResponseCreator must stay in step: each nullable field is written as an int presence
 * flag (0 for null, 1 for present), followed by the nested object's own parcel data.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Action
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.HintsResponse
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.ViewType

/**
 * An account check response.
 *
 * @property bottomSheet Bottom sheet
 * @property status Status
 * @constructor Create AccountCheckResponse
 */
data class AccountCheckResponse(
    @SerializedName("bottom_sheet") val bottomSheet: UnifiedBottomSheet?,
    @SerializedName("status") val status: UnifiedStatus?
) : Parcelable {

    /**
     * Acts only when a bottom sheet exists and its nextAction is still null, so an existing action
     * is never overwritten; returning this lets callers chain the call.
     */
    fun setValuesNextAction(hintsResponse: HintsResponse?): AccountCheckResponse {
        if (bottomSheet?.nextAction == null) {
            bottomSheet?.let { bottomSheet ->
                val viewType = hintsResponse?.contactPickerConfig?.viewType ?: ViewType.BOTTOM_SHEET
                when (viewType) {
                    ViewType.SELECTOR_FULL_SCREEN -> {
                        bottomSheet.nextAction = Action("fullscreen")
                    }

                    ViewType.BOTTOM_SHEET -> {
                        bottomSheet.nextAction =  Action("bottomsheet")
                    }

                    else -> {
                        // Any other ViewType value maps to the calculator action.
                        bottomSheet.nextAction =  Action("calculator")
                    }
                }
            }
        }
        return this
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads this flag first and builds a UnifiedBottomSheet only when it is
        // nonzero.
        if (bottomSheet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bottomSheet.writeToParcel(dest, flags)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            status.writeToParcel(dest, flags)
        }
    }

    /**
     * Account check response creator
     *
     * @constructor Create empty Account check response creator
     */
    class AccountCheckResponseCreator : Parcelable.Creator<AccountCheckResponse> {
        /**
         * Kotlin evaluates arguments left to right, so the bottom sheet flag and data are consumed
         * before the status flag, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel) = AccountCheckResponse(
            if (parcel.readInt() == 0) {
                null
            } else {
                UnifiedBottomSheet.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                UnifiedStatus.CREATOR.createFromParcel(parcel)
            }
        )
        override fun newArray(size: Int) = arrayOfNulls<AccountCheckResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountCheckResponse> = AccountCheckResponseCreator()
    }
}
