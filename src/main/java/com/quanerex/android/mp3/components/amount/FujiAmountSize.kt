package com.quanerex.android.mp3.components.amount

/**
 * Size of an amount, named after its font size in sp. The Andes size each one maps to is chosen in
 * AmountAndesMapper, by position from xSmall (SIZE_12) to xUltra (SIZE_56).
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiAmountSize {
    SIZE_12,
    SIZE_14,
    SIZE_16,
    SIZE_18,
    SIZE_20,
    SIZE_24,
    SIZE_28,
    SIZE_32,
    SIZE_40,
    SIZE_48,
    SIZE_56,
}
