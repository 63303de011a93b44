/*
 * Bundles the texts, card visual, input settings, button state and accessibility strings for one
 * security-code screen.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation.model

import com.dalleza.android.carddrawer.model.l

data class CvvUIConfiguration(
    val title: String,
    val subtitle: String,
    val cardUI: l,
    val inputDesign: InputDesign,
    val button: ButtonDesign,
    val accessibilityInfo: AccessibilityInfo
)
