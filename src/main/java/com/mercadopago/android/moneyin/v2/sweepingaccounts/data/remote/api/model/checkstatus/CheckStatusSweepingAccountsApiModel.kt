/*
 * Carries the nullable fields of a check-status response and, since it is not a data class, gives
 * it value semantics by hand: toString, equals and hashCode each cover the same six properties.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.checkstatus

import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

class CheckStatusSweepingAccountsApiModel(
    val viewTrack: TrackApiModel?,
    val title: String?,
    val subtitle: String?,
    val retryTime: Int?,
    val paymentId: String?,
    val mainImage: MainImageApiModel?
) {

    override fun toString(): String =
        "CheckStatusSweepingAccountsApiModel(viewTrack=$viewTrack, title=$title, subtitle=$subtitle, retryTime=$retryTime, paymentId=$paymentId, mainImage=$mainImage)"

    /**
     * Compares every property in declaration order and stops at the first mismatch; null matches
     * only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckStatusSweepingAccountsApiModel) return false
        if (viewTrack != other.viewTrack) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (retryTime != other.retryTime) return false
        if (paymentId != other.paymentId) return false
        if (mainImage != other.mainImage) return false
        return true
    }

    override fun hashCode(): Int {
        // Null properties add 0, so an all-null instance hashes to 0; each later property is
        // folded in with a factor of 31.
        var result = viewTrack?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (retryTime?.hashCode() ?: 0)
        result = 31 * result + (paymentId?.hashCode() ?: 0)
        result = 31 * result + (mainImage?.hashCode() ?: 0)
        return result
    }
}
