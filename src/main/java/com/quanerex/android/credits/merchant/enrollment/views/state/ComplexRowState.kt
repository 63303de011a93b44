/*
 * Sealed set of three row variants; each passes its detail and value text to the base, so a when
 * over them can be exhaustive.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

sealed class ComplexRowState(val itemDetail: String, val itemValue: String) {
    class DrawRegularRow(
        itemDetail: String,
        itemValue: String,
        val itemValueDetail: String?
    ) : ComplexRowState(itemDetail, itemValue)

    /**
     * Carries only the base text fields.
     */
    class DrawLightRow(
        itemDetail: String,
        itemValue: String
    ) : ComplexRowState(itemDetail, itemValue)

    class DrawDiscountRow(
        itemDetail: String,
        itemValue: String,
        val itemValueDetail: String?,
        val percentageOff: String?
    ) : ComplexRowState(itemDetail, itemValue)
}
