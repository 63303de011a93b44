/*
 * Holds the limits dashboard payload (tracking data, title, transfer limit card and empty state,
 * each optional) and lets it travel through a Parcel. writeToParcel handles the fields in
 * declaration order. For each one it writes an int flag, 0 for null or 1 followed by the nested
 * object's own parcel data. CREATOR.createFromParcel reads the flags and nested objects back in
 * that same order, so the two methods must always change together.
 */
package com.quanerex.android.da_ops_management.core.features.limits.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TextApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TrackApiModel

@Keep
data class LimitsDashboardResponseApiModel(
    val track: TrackApiModel?,
    val title: TextApiModel?,
    val transferLimitCard: TransferLimitCardApiModel?,
    val emptyState: EmptyStateApiModel?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading int marks presence so the reader can tell null from a written object; a null
        // track writes only 0 and no nested data.
        if (track == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            track.writeToParcel(parcel, flags)
        }
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        if (transferLimitCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transferLimitCard.writeToParcel(parcel, flags)
        }
        if (emptyState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            emptyState.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LimitsDashboardResponseApiModel> {
        override fun createFromParcel(parcel: Parcel): LimitsDashboardResponseApiModel {
            // Arguments are positional and each readInt consumes the flag written for the matching
            // field, so reordering fields or constructor parameters breaks every later read.
            return LimitsDashboardResponseApiModel(
                if (parcel.readInt() == 0) null else TrackApiModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextApiModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TransferLimitCardApiModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EmptyStateApiModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LimitsDashboardResponseApiModel?> {
            return arrayOfNulls(size)
        }
    }

}
