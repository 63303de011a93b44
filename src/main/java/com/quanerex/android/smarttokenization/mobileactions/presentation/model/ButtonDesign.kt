/*
 * Holds the button label, its in-progress label and whether it is enabled.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation.model

data class ButtonDesign(
    val text: String,
    val textProgress: String,
    val enabled: Boolean
)
