/*
 * Groups the three text values for an accessibility description.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation.model

data class AccessibilityInfo(
    val title: String,
    val subtitle: String,
    val cardInfo: String
)
