/*
 * Selects which slot shows the label: before or after the radio button.
 */
package com.quanerex.android.mp3.components.radiobutton

@Deprecated(
    message = "This is deprecated. Please migrate " +
        "to AndesX Design System or FintechX library.",
)
public enum class RadioButtonTextAlignment {
    LEADING,
    TRAILING,
}
