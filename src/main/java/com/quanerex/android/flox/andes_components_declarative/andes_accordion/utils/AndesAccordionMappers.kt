package com.quanerex.android.flox.andes_components_declarative.andes_accordion.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.accordion.AndesAccordionPadding
import com.quanerex.android.andes.components.accordion.AndesAccordionSize

/**
 * Function that gets the corresponding padding according to the class AndesAccordionPadding
 *
 */
@Composable
fun getPadding(value: String?): AndesAccordionPadding {
    // Case is ignored, so "Small" maps to small(); null or unknown values fall back to no padding.
    return when (value?.lowercase()) {
        "none" -> AndesAccordionPadding.none()
        "small" -> AndesAccordionPadding.small()
        "medium" -> AndesAccordionPadding.medium()
        "large" -> AndesAccordionPadding.large()
        else -> AndesAccordionPadding.none()
    }
}
/**
 * Function that gets the corresponding size according to the class AndesAccordionSize
 *
 */
@Composable
fun getSize(value: String?): AndesAccordionSize {
    // Case is ignored, and null or unknown values fall back to medium rather than the smallest
    // size.
    return when (value?.lowercase()) {
        "small" -> AndesAccordionSize.small()
        "medium" -> AndesAccordionSize.medium()
        "large" -> AndesAccordionSize.large()
        else -> AndesAccordionSize.medium()
    }
}
