/*
 * Holds the inputs FujiTextLink reads: the label, type, size, background, disabled flag, line
 * limit and click callback.
 */
package com.quanerex.android.mp3.components.textlink

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
/**
 * Defaults give an ICON link at MEDIUM size on the DEFAULT background, limited to one line;
 * disabled changes the color and passes enabled = false to the clickable modifier.
 */
data class FujiTextLinkProperties(
    val text: String,
    val type: FujiTextLinkType = FujiTextLinkType.ICON,
    val size: FujiTextLinkSize = FujiTextLinkSize.MEDIUM,
    val disabled: Boolean = false,
    val backgroundType: FujiTextLinkBackgroundType = FujiTextLinkBackgroundType.DEFAULT,
    val lineLimit: Int = 1,
    val onClick: () -> Unit,
) {
    // Variant without a line limit; uses a single line.
    constructor(
        text: String,
        type: FujiTextLinkType = FujiTextLinkType.ICON,
        size: FujiTextLinkSize = FujiTextLinkSize.MEDIUM,
        disabled: Boolean = false,
        backgroundType: FujiTextLinkBackgroundType = FujiTextLinkBackgroundType.DEFAULT,
        onClick: () -> Unit,
    ) : this(text, type, size, disabled, backgroundType, 1, onClick)
}
