/*
 * Turns a per-item content-type function into one keyed by index, looking the item up first.
 */
package com.quanerex.android.mp_home.sections.benefits.presentation

private class BenefitsCarouselItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(p1: Int) = contentType(items[p1])
}
