/*
 * Turns an optional gap string into an AndesCarouselGap, so carousel data can state its spacing by
 * name.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_carousel.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.carousel.AndesCarouselGap
import com.quanerex.android.flox.andes_components_declarative.andes_carousel.utils.AndesCarouselDataKeys.Gap

@Composable
fun String?.toAndesCarouselGap(): AndesCarouselGap {
    // Uppercasing makes the match case-insensitive, so "huge" or "Huge" maps to huge(). A null
    // receiver stays null and, like any unknown text, falls through to medium().
    return when (this?.uppercase()) {
        Gap.NONE.toString() -> AndesCarouselGap.none()
        Gap.HUGE.toString() -> AndesCarouselGap.huge()
        Gap.LARGE.toString() -> AndesCarouselGap.large()
        Gap.MEDIUM.toString() -> AndesCarouselGap.medium()
        Gap.XHUGE.toString() -> AndesCarouselGap.xHuge()
        else -> AndesCarouselGap.medium()
    }
}
