package com.quanerex.android.authchallenges.components.andes

/**
 * States of the code-validation input. Each one sets the colors, the helper and whether the input
 * takes text (see [CodeValidationConfigFactory]).
 */
enum class AndesCodeValidationState {
    IDLE,
    ERROR,
    DISABLED,
    READONLY,
    SUCCESS
}
