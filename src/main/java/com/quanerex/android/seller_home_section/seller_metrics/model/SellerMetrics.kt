/*
 * SellerMetrics writes its header and a nested list of item rows into one Parcel, delegating to
 * each part's own writeToParcel.
 */
package com.quanerex.android.seller_home_section.seller_metrics.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class SellerMetrics(
    val header: Header,
    val items: List<List<Item<Content>>>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerMetrics> = SellerMetricsCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        header.writeToParcel(dest, flags)
        // Each list is written with its size first.
        dest.writeInt(items.size)
        // For items [[a, b], [c]] the stream is 2, 2, a, b, 1, c, so a reader knows where each row
        // ends.
        for (list in items) {
            dest.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(dest, flags)
            }
        }
    }
}
