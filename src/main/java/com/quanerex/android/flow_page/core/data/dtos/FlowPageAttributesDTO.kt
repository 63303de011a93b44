/*
 * Carries page display flags, an authentication marker and an Android background colour string,
 * and parcels them by hand. The writer and the creator handle the six fields in the same fixed
 * order, and each reads the other's layout. Any field added or moved must change both places the
 * same way.
 */
package com.quanerex.android.flow_page.core.data.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class FlowPageAttributesDTO(
    internal val isPullToRefreshEnabled: Boolean = false,
    internal val isTabbarHidden: Boolean = false,
    internal val isAuthenticationRequired: String? = null,
    internal val isFeedNavCpVisible: Boolean = false,
    internal val backgroundColorAndroid: String? = null,
    internal val showFeedInitShimmer: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go into the parcel as ints, with 1 for true and 0 for false.
        parcel.writeInt(if (isPullToRefreshEnabled) 1 else 0)
        parcel.writeInt(if (isTabbarHidden) 1 else 0)
        // This value is a nullable String, not a Boolean, so it goes in as a string and a null
        // stays null after the round trip.
        parcel.writeString(isAuthenticationRequired)
        parcel.writeInt(if (isFeedNavCpVisible) 1 else 0)
        parcel.writeString(backgroundColorAndroid)
        parcel.writeInt(if (showFeedInitShimmer) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FlowPageAttributesDTO> {
        /**
         * Fields must be read in the exact order they were written: int, int, string, int, string,
         * int. If only isTabbarHidden is true, the writer puts 0, 1, null, 0, null, 0, and this
         * reads them back into the same values. Any nonzero int counts as true.
         */
        override fun createFromParcel(parcel: Parcel): FlowPageAttributesDTO = with(parcel) {
            FlowPageAttributesDTO(
                isPullToRefreshEnabled = readInt() != 0,
                isTabbarHidden = readInt() != 0,
                isAuthenticationRequired = readString(),
                isFeedNavCpVisible = readInt() != 0,
                backgroundColorAndroid = readString(),
                showFeedInitShimmer = readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FlowPageAttributesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
