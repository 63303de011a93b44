package com.quanerex.android.mp3.components.textfield.code

/**
 * Enum class for Fuji TextField Code Amount.
 *
 * Use this enum to define the Fuji TextField Code Amount value.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
/**
 * Declared in ascending order, so ordinal comparisons follow the amount.
 */
enum class FujiTextFieldCodeAmount {
    THREE,
    FOUR,
    SIX,
}
