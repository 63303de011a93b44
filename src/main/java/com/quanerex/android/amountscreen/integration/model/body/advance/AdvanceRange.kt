package com.quanerex.android.amountscreen.integration.model.body.advance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.amountscreen.di.network.deserializer.AdvanceBehaviourTypeDeserializer
import com.quanerex.android.amountscreen.di.network.deserializer.AndesBadgeIconTypeDeserializer
import com.quanerex.android.amountscreen.integration.model.body.RangeType
import com.quanerex.android.amountscreen.model.body.Range
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import java.math.BigDecimal

/**
 * A range of the advance row: while the amount is in it, its [text] is shown with a badge of
 * [badgeIconType], followed by the amount left to [baseDifferenceValue] or, with a conversion
 * [advanceBehaviour], the converted amount. [hideBalance] hides the balance of the amount field.
 */
data class AdvanceRange(
    override val upperBound: BigDecimal,
    override val lowerBound: BigDecimal,
    override val text: String,
    @JsonAdapter(AndesBadgeIconTypeDeserializer::class)
    val badgeIconType: AndesBadgeIconType = AndesBadgeIconType.HIGHLIGHT,
    override val rangeType: RangeType? = null,
    val baseDifferenceValue: BigDecimal? = null,
    val hideBalance: Boolean = false,
    @JsonAdapter(AdvanceBehaviourTypeDeserializer::class)
    val advanceBehaviour: AdvanceBehaviour? = null
) : Range {

    /**
     * Optional values are left out when null.
     */
    override fun getTrackingData(): Map<String, Any> = buildMap {
        put("upper_bound", upperBound)
        put("lower_bound", lowerBound)
        put("text", text)
        put("badge_icon_type", badgeIconType.name)
        rangeType?.let { put("range_type", it.name) }
        baseDifferenceValue?.let { put("base_difference_value", it) }
        put("hide_balance", hideBalance)
        advanceBehaviour?.let { put("advance_behaviour", it.getTrackingData()) }
    }

    override fun describeContents(): Int = 0

    /**
     * Written in the order createFromParcel reads; nullable values carry a 0/1 presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(upperBound)
        dest.writeSerializable(lowerBound)
        dest.writeString(text)
        dest.writeString(badgeIconType.name)
        if (rangeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(rangeType.name)
        }
        dest.writeSerializable(baseDifferenceValue)
        dest.writeInt(if (hideBalance) 1 else 0)
        dest.writeParcelable(advanceBehaviour, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdvanceRange> {
            override fun createFromParcel(parcel: Parcel): AdvanceRange = AdvanceRange(
                upperBound = parcel.readSerializable() as BigDecimal,
                lowerBound = parcel.readSerializable() as BigDecimal,
                text = parcel.readString()!!,
                badgeIconType = AndesBadgeIconType.valueOf(parcel.readString()!!),
                rangeType = if (parcel.readInt() == 0) null else RangeType.valueOf(parcel.readString()!!),
                baseDifferenceValue = parcel.readSerializable() as BigDecimal?,
                hideBalance = parcel.readInt() != 0,
                advanceBehaviour = parcel.readParcelable(AdvanceBehaviour::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<AdvanceRange?> = arrayOfNulls(size)
        }
    }
}
