package com.quanerex.android.instore.commons.mask

/**
 * How a [MaskRule] hides the text its sensitive-data pattern matches; [PatternMask] formats the
 * match into a fixed pattern.
 */
internal interface Mask
