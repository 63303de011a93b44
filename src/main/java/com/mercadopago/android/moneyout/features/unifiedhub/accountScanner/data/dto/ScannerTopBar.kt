/*
 * Describes the optional back, flashlight and FAQs top bar items, bound to JSON keys for Gson, and
 * parcels them so ScannerConfig can embed this object after its own presence flag. Each item is
 * written as a 0/1 flag followed, when 1, by the item's own parcel data. createFromParcel reads
 * the items back in the same back, flashlight, FAQs order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class ScannerTopBar(
    @SerializedName("back") val backItem: ScannerTopBarItem? = null,
    @SerializedName("flashlight") val flashlightItem: ScannerTopBarItem? = null,
    @SerializedName("faqs") val faqsItem: ScannerTopBarItem? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (backItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            backItem.writeToParcel(dest, flags)
        }
        if (flashlightItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            flashlightItem.writeToParcel(dest, flags)
        }
        if (faqsItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            faqsItem.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScannerTopBar> {
            // Each readInt consumes the flag before the check, and a 0 yields null without reading
            // further. For example, a top bar with only a flashlight writes 0, then 1 and the item
            // data, then 0, and reads back as (null, item, null).
            override fun createFromParcel(parcel: Parcel): ScannerTopBar = ScannerTopBar(
                if (parcel.readInt() == 0) null else ScannerTopBarItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ScannerTopBarItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ScannerTopBarItem.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<ScannerTopBar?> = arrayOfNulls(size)
        }
    }
}
