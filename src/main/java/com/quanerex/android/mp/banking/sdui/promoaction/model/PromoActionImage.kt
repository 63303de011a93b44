package com.quanerex.android.mp.banking.sdui.promoaction.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Image reference for a promo action.
 *
 * @property key resource key identifier
 * @property width image width
 * @property height image height
 */
@Model
class PromoActionImage(
    val key: String? = null,
    val width: Int? = null,
    val height: Int? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoActionImage) return false

        if (key != other.key) return false
        if (width != other.width) return false
        return height == other.height
    }

    /**
     * Example: key null, width 2, height 3 gives 0, then 31 * 0 + 2 = 2, then 31 * 2 + 3 = 65.
     */
    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (width?.hashCode() ?: 0)
        return 31 * result + (height?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PromoActionImage(key=${key}, width=${width}, height=${height})"
    }
}
