/*
 * Carries an optional list of coupon labels as a card component and flattens it into an Android
 * Parcel. The layout is a presence flag and then, only when the list exists, its size followed by
 * each label in order. createFromParcel reads the same sequence back, so an empty list comes back
 * empty rather than null.
 */
package com.quanerex.android.polycards.core.data.dtos.card.component.coupons

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.data.dtos.card.common.label.PolycardLabelDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.PolycardComponentDTO

@Model
data class PolycardCouponsComponentDTO(
    val coupons: List<PolycardLabelDTO>? = null,
) : PolycardComponentDTO() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        if (coupons != null) {
            dest.writeInt(1)
            // Size first, then each coupon in order
            dest.writeInt(coupons.size)
            for (coupon in coupons) {
                coupon.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PolycardCouponsComponentDTO> {
        override fun createFromParcel(source: Parcel): PolycardCouponsComponentDTO =
            PolycardCouponsComponentDTO(
                if (source.readInt() != 0) {
                    // The size read here presizes the ArrayList and sets how many labels are read,
                    // so for two coupons the parcel holds 1, 2, label, label.
                    val size = source.readInt()
                    val list = ArrayList<PolycardLabelDTO>(size)
                    repeat(size) {
                        list.add(PolycardLabelDTO.createFromParcel(source))
                    }
                    list
                } else {
                    null
                },
            )

        override fun newArray(size: Int): Array<PolycardCouponsComponentDTO?> = arrayOfNulls(size)
    }
}
