/*
 * Pairs a label with the side of the radio button it is drawn on, leading unless set, and compares
 * by value.
 */
package com.quanerex.android.mp3.components.radiobutton

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate " +
        "to AndesX Design System or FintechX library.",
)
@Immutable
public data class RadioButtonText(
    public val text: String,
    public val alignment: RadioButtonTextAlignment = RadioButtonTextAlignment.LEADING,
)
