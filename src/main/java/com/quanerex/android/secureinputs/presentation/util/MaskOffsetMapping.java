/*
 * Converts cursor offsets between the raw value and the masked text for Compose's OffsetMapping.
 * Offsets at or below 0 map to 0, those at or past the end map to the other text's full length,
 * and results never exceed that length.
 */
package com.quanerex.android.secureinputs.presentation.util;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.ranges.RangesKt;

public final class MaskOffsetMapping implements OffsetMapping {

    public final String rawValue;

    public final String mask;

    public final MaskVisualFormatter formatter;

    public MaskOffsetMapping(final String rawValue, final String mask, final MaskVisualFormatter formatter) {
        this.rawValue = rawValue;
        this.mask = mask;
        this.formatter = formatter;
    }

    // Offsets are mapped by counting the '#' slots of the pattern, which hold raw characters.
    @Override
    public int originalToTransformed(final int originalOffset) {
        if (originalOffset <= 0) return 0;
        if (originalOffset >= rawValue.length()) return mask.length();

        int rawChars = 0;
        int maskIndex = 0;

        // For example, suppose mapOffset returned i unchanged, with pattern "##-##", mask "12-34"
        // and raw "1234". For offset 3 the loop counts slots 0, 1 and 3, breaks at i 4 and returns
        // 4, just after the 3.
        for (int i = 0; i < mask.length(); i++) {
            if (rawChars >= originalOffset) {
                maskIndex = i;
                break;
            }
            final int maskPos = MaskVisualFormatter.mapOffset(formatter, i, mask.length());
            if (maskPos >= 0 && maskPos < formatter.maskPattern.length()
                    && formatter.maskPattern.charAt(maskPos) == '#') {
                rawChars++;
            }
            maskIndex = i + 1;
        }

        return RangesKt.coerceAtMost(maskIndex, mask.length());
    }

    @Override
    public int transformedToOriginal(final int transformedOffset) {
        if (transformedOffset <= 0) return 0;
        if (transformedOffset >= mask.length()) return rawValue.length();

        int rawChars = 0;
        // Counts the '#' slots before the offset. With the example pattern, offset 4 counts three
        // slots and returns 3, which undoes the forward mapping.
        for (int i = 0; i < transformedOffset; i++) {
            final int maskPos = MaskVisualFormatter.mapOffset(formatter, i, mask.length());
            if (maskPos >= 0 && maskPos < formatter.maskPattern.length()
                    && formatter.maskPattern.charAt(maskPos) == '#') {
                rawChars++;
            }
        }

        return RangesKt.coerceAtMost(rawChars, rawValue.length());
    }
}
