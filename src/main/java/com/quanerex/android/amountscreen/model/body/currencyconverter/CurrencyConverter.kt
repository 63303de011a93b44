/*
 * Models a currency conversion body row with a from side, a to side and three optional labels,
 * whose JSON keys Gson takes from SerializedName. mapToView returns null, so the row makes no view
 * of its own, and its tracking data holds only the row type. Parceling writes each side inline
 * through that side's own writeToParcel and CREATOR, first from and then to, followed by the three
 * nullable strings.
 */
package com.quanerex.android.amountscreen.model.body.currencyconverter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import com.google.gson.annotations.SerializedName
import com.quanerex.android.amountscreen.model.body.BodyRow
import com.quanerex.android.amountscreen.model.body.BodyRowType

data class CurrencyConverter(
    val from: CurrencyConverterSide,
    val to: CurrencyConverterSide,
    @SerializedName("top_sr_label") val topSrLabel: String? = null,
    @SerializedName("bottom_sr_label") val bottomSrLabel: String? = null,
    @SerializedName("swap_action_label") val swapActionLabel: String? = null
) : BodyRow {
    override val type = BodyRowType.CURRENCY_CONVERTER
    override fun getTrackingData(): Map<String, Any> = mapOf(
        "type" to BodyRowType.CURRENCY_CONVERTER.typeName
    )
    override fun mapToView(context: Context): View? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyConverter> = object : Parcelable.Creator<CurrencyConverter> {
            // Must read in the exact write order: from side, to side, then the top, bottom and
            // swap labels. Each side reads its own fields from the shared parcel position.
            override fun createFromParcel(parcel: Parcel) = CurrencyConverter(
                CurrencyConverterSide.CREATOR.createFromParcel(parcel),
                CurrencyConverterSide.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CurrencyConverter?>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        from.writeToParcel(dest, flags)
        to.writeToParcel(dest, flags)
        // writeString accepts null, so a missing label comes back as null.
        dest.writeString(topSrLabel)
        dest.writeString(bottomSrLabel)
        dest.writeString(swapActionLabel)
    }
}
