/*
 * Carries the pill data produced by the use case across Android parcels. It writes the optional
 * cashback string, then a presence flag followed by the optional accessibility model, and finally
 * the display info. The private constructor, which CREATOR calls, reads them back in that same
 * order.
 */
package com.mercadopago.android.px.internal.features.highlight_pill.domain

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.internal.domain.model.AccessibilityBM
import com.mercadopago.android.px.model.HighlightPillDisplayInfo

internal data class HighlightPillBM(
    val cashbackAmount: String?,
    val accessibility: AccessibilityBM?,
    val displayInfo: HighlightPillDisplayInfo
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(cashbackAmount)
        // A 0 or 1 marker comes before the accessibility data so the reader knows whether to
        // decode it. Writer and reader must keep this field order in step, or every later field is
        // read from the wrong place.
        if (accessibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            accessibility.writeToParcel(dest, flags)
        }
        displayInfo.writeToParcel(dest, flags)
    }

    private constructor(parcel: Parcel) : this(
        cashbackAmount = parcel.readString(),
        accessibility = if (parcel.readInt() == 0) {
            null
        } else {
            AccessibilityBM.CREATOR.createFromParcel(parcel)
        },
        displayInfo = HighlightPillDisplayInfo.CREATOR.createFromParcel(parcel)
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightPillBM> = object : Parcelable.Creator<HighlightPillBM> {
            override fun createFromParcel(source: Parcel): HighlightPillBM = HighlightPillBM(source)
            override fun newArray(size: Int): Array<HighlightPillBM?> = arrayOfNulls(size)
        }
    }
}
