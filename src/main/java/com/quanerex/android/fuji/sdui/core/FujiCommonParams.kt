/*
 * Serializable bundle of optional padding, accessibility and print-tracking settings; it is a
 * plain class, so value equality, hashing and text form are written out by hand.
 */
package com.quanerex.android.fuji.sdui.core

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.cross.FujiSDUIAccessibility
import com.quanerex.android.fuji.sdui.cross.FujiSDUIPaddingValues
import com.quanerex.android.fuji.sdui.cross.print.FujiSDUIPrintableSubcomponent
import com.quanerex.android.fuji.sdui.cross.print.FujiSDUIPrinterTrack
import kotlinx.serialization.Serializable

@Model
@Serializable
class FujiCommonParams @JvmOverloads constructor(
    val padding: FujiSDUIPaddingValues? = null,
    val accessibility: FujiSDUIAccessibility? = null,
    val printable: FujiSDUIPrinterTrack? = null,
    val printableSubcomponents: List<FujiSDUIPrintableSubcomponent>? = null,
) {
    /**
     * Equal only when all four fields match; two nulls count as equal and the lists compare
     * element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FujiCommonParams) return false

        if (padding != other.padding) return false
        if (accessibility != other.accessibility) return false
        if (printable != other.printable) return false
        if (printableSubcomponents != other.printableSubcomponents) return false

        return true
    }

    /**
     * Uses the same four fields as equals, with 31 as multiplier and null as 0, so equal objects
     * hash alike; all-null params hash to 0.
     */
    override fun hashCode(): Int {
        var result = padding?.hashCode() ?: 0
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + (printable?.hashCode() ?: 0)
        result = 31 * result + (printableSubcomponents?.hashCode() ?: 0)
        return result
    }

    /**
     * Shows every field through that field's own toString.
     */
    override fun toString(): String =
        "FujiCommonParams(padding=$padding, accessibility=$accessibility, printable=$printable, printableSubcomponents=$printableSubcomponents)"
}
