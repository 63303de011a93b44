package com.quanerex.android.mp3.components.textfield

import com.quanerex.android.mp3.components.cross.FujiColorToken

/**
 * State of a text field. It sets the colour of the field border: [defaultBorderColor] while the
 * field is not focused and [activeBorderColor] while it is. ERROR and CAUTION also have their
 * helper text announced to accessibility services.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiTextFieldState(
    internal val defaultBorderColor: FujiColorToken,
    internal val activeBorderColor: FujiColorToken,
) {
    DEFAULT(
        defaultBorderColor = FujiColorToken.INTERACTIVE_BORDER_DEFAULT,
        activeBorderColor = FujiColorToken.INTERACTIVE_BORDER_ACTIVE,
    ),
    ERROR(
        defaultBorderColor = FujiColorToken.FEEDBACK_BORDER_NEGATIVE_LOUD,
        activeBorderColor = FujiColorToken.FEEDBACK_BORDER_NEGATIVE_LOUD,
    ),
    CAUTION(
        defaultBorderColor = FujiColorToken.FEEDBACK_BORDER_CAUTION_LOUD,
        activeBorderColor = FujiColorToken.FEEDBACK_BORDER_CAUTION_LOUD,
    ),
}
