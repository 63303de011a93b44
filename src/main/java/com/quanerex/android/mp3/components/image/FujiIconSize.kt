/*
 * Enumerates fixed icon sizes, each carrying an integer value visible only inside this module.
 */
package com.quanerex.android.mp3.components.image

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiIconSize(
    internal val value: Int,
) {
    SIZE_12(12),
    SIZE_14(14),
    SIZE_16(16),
    SIZE_18(18),
    SIZE_20(20),
    SIZE_24(24),
    SIZE_32(32),
    SIZE_48(48),
}
