package com.quanerex.android.mp3.components.radiobutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.radiobutton.AndesRadioButton
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable

@Deprecated(
    message = "This component is deprecated. Please migrate " +
        "to AndesRadioButton from AndesX Design System.")
@Composable
public fun FujiRadioButton(
    properties: FujiRadioButtonProperties,
    modifier: Modifier = Modifier) =
    FujiComposePerformance.Trace("FujiRadioButton", properties) {
        // The label fills exactly one slot, chosen by its alignment (label leads the circle,
        // supportingText trails it), and the other slot gets null.
        // Without text both slots are null and only the button shows. The enabled flag is the
        // inverse of disabled, so the default leaves the button usable.
        AndesRadioButton(
            checked = properties.selected,
            onClick = properties.onClick,
            modifier = modifier.fujiSkeletonable(),
            enabled = !properties.disabled,
            hasError = properties.error,
            label = properties.text?.let { text ->
                if (text.alignment == RadioButtonTextAlignment.LEADING) {
                    { AndesText(text.text) }
                } else {
                    null
                }
            },
            supportingText = properties.text?.let { text ->
                if (text.alignment == RadioButtonTextAlignment.TRAILING) {
                    { AndesText(text.text) }
                } else {
                    null
                }
            },
        )
    }
