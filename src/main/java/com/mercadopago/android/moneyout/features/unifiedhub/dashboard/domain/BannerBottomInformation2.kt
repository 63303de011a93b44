/*
 * Holds an optional description and two optional button labels, one for the default state and one
 * for the active state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

data class BannerBottomInformation2(
    val description: String?,
    val buttonTextDefault: String?,
    val buttonTextActive: String?
) {
    /**
     * Log text uses the name BannerBottomInformation, without the 2.
     */
    override fun toString(): String =
        "BannerBottomInformation(description=$description, buttonTextDefault=$buttonTextDefault, buttonTextActive=$buttonTextActive)"
}
