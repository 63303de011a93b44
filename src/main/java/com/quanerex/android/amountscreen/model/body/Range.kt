/*
 * Describes an amount interval whose ends are included or excluded according to its range type,
 * with a label text and a membership test.
 */
package com.quanerex.android.amountscreen.model.body

import android.os.Parcelable
import com.quanerex.android.amountscreen.integration.model.body.RangeType
import java.math.BigDecimal

interface Range : Parcelable {
    val lowerBound: BigDecimal
    val upperBound: BigDecimal
    val rangeType: RangeType?
    val text: String

    // A missing range type is treated as closed on both ends.
    fun inRange(amount: BigDecimal): Boolean = when (rangeType ?: RangeType.CLOSED) {
        // With bounds 10 and 20, an amount of 20 passes here and in OPEN_CLOSED but fails
        // CLOSED_OPEN and OPEN.
        RangeType.CLOSED -> amount <= upperBound && amount >= lowerBound
        RangeType.CLOSED_OPEN -> amount >= lowerBound && amount < upperBound
        RangeType.OPEN_CLOSED -> amount > lowerBound && amount <= upperBound
        RangeType.OPEN -> amount > lowerBound && amount < upperBound
    }

    fun getTrackingData(): Map<String, Any> = emptyMap()
}
