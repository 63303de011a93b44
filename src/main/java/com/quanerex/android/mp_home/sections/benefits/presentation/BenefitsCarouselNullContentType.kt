/*
 * A content-type function that returns null for every item.
 */
package com.quanerex.android.mp_home.sections.benefits.presentation

internal object BenefitsCarouselNullContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?) = null
}
