/*
 * Models a min and max rule for an amount field as an Android Parcelable that also reports its
 * values as tracking data. Both public constructors delegate to the internal primary one, and the
 * deprecated one passes a null range type. writeToParcel and CREATOR must keep the same field
 * order: both bounds, then the text, then a presence flag with an optional range type name, then
 * the message type name.
 */
package com.quanerex.android.amountscreen.integration.model.body.amountfield

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.amountscreen.integration.model.body.RangeType
import com.quanerex.android.amountscreen.model.body.Range

import java.math.BigDecimal

/**
 * Model that represent min and max rule for amount field.
 *
 * @property upperBound [BigDecimal] Represents the upper bound limit
 * @property lowerBound [BigDecimal] Represents the lower bound limit
 * @property text [String] Message for user displayed when the message is shown
 * @property type [MessageType] The message type
 * @property rangeType [RangeType] The type of a Range
 */
@ConsistentCopyVisibility
data class AmountFieldRange internal constructor(
    override val upperBound: BigDecimal,
    override val lowerBound: BigDecimal,
    override val text: String,
    override val rangeType: RangeType? = null,
    val type: MessageType
) : Range {

    @Deprecated("Use the constructor with the range type instead.")
    constructor(
        upperBound: BigDecimal,
        lowerBound: BigDecimal,
        text: String,
        type: MessageType
    ) : this(upperBound, lowerBound, text, null, type)

    /**
     * The parameter order differs from the primary constructor, so rangeType is moved ahead of
     * type when delegating.
     */
    constructor(
        upperBound: BigDecimal,
        lowerBound: BigDecimal,
        text: String,
        type: MessageType,
        rangeType: RangeType
    ) : this(upperBound, lowerBound, text, rangeType, type)

    override fun getTrackingData(): Map<String, Any> =
        buildMap {
            put("upper_bound", upperBound)
            put("lower_bound", lowerBound)
            put("text", text)
            // The range_type key is left out when rangeType is null, so the map holds four or five
            // entries.
            rangeType?.let { put("range_type", it.name) }
            put("type", type.name)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(upperBound)
        dest.writeSerializable(lowerBound)
        dest.writeString(text)
        // An int flag marks presence: 0 means nothing follows, and 1 means the range type name
        // follows. createFromParcel reads this flag before deciding whether to read a string.
        if (rangeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(rangeType.name)
        }
        // Enums are stored by name, so valueOf in createFromParcel throws IllegalArgumentException
        // if a stored name matches no constant.
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountFieldRange> {

            override fun createFromParcel(parcel: Parcel): AmountFieldRange {
                // Reads happen in write order and match the primary constructor, so rangeType is
                // fourth and type is last.
                return AmountFieldRange(
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else RangeType.valueOf(parcel.readString()!!),
                    MessageType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<AmountFieldRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
