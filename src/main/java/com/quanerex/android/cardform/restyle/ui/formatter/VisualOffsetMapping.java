/*
 * Converts cursor offsets between raw input and formatted text using a MaskFormatter template.
 * Each displayed position is turned into a mask index by MaskFormatter.mapIndex, called with the
 * template, that position and the displayed length. Only positions whose index lands on a '#'
 * count as raw characters. Both directions rescan from the start, so the cost grows with the
 * offset.
 */
package com.quanerex.android.cardform.restyle.ui.formatter;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.ranges.RangesKt;

public final class VisualOffsetMapping implements OffsetMapping {
    public final String original;
    public final String transformed;
    public final MaskFormatter template;

    public VisualOffsetMapping(String original, String transformed, MaskFormatter template) {
        this.original = original;
        this.transformed = transformed;
        this.template = template;
    }

    @Override
    public int originalToTransformed(int offset) {
        if (offset <= 0) return 0;
        // Offsets at either end clamp, so the loop only handles interior positions.
        if (offset >= original.length()) return transformed.length();

        int currentOriginalIndex = 0;
        int currentTransformedIndex = 0;

        // The loop stops at the end of the displayed text or once enough raw characters are
        // counted. The cursor therefore lands just after the matching placeholder, before any
        // literal that follows it.
        while (currentTransformedIndex < transformed.length() && currentOriginalIndex < offset) {
            int maskIndex = MaskFormatter.mapIndex(template, currentTransformedIndex, transformed.length());
            // A negative or too-large index counts as a literal, which keeps charAt from throwing.
            if (maskIndex >= 0 && maskIndex < template.mask.length()) {
                if (template.mask.charAt(maskIndex) == '#') {
                    currentOriginalIndex++;
                }
            }
            currentTransformedIndex++;
        }

        // Caps the result so it can never point past the displayed text.
        return RangesKt.coerceAtMost(currentTransformedIndex, transformed.length());
    }

    @Override
    public int transformedToOriginal(int offset) {
        if (offset <= 0) return 0;
        // Any offset at or past the displayed end maps to the full raw length.
        if (offset >= transformed.length()) return original.length();

        int currentOriginalIndex = 0;
        // Counts the '#' positions strictly before the offset. With a mask resolving to "##/##"
        // and offset 3, the count is 2.
        for (int currentTransformedIndex = 0; currentTransformedIndex < offset; currentTransformedIndex++) {
            int maskIndex = MaskFormatter.mapIndex(template, currentTransformedIndex, transformed.length());
            if (maskIndex >= 0 && maskIndex < template.mask.length()) {
                if (template.mask.charAt(maskIndex) == '#') {
                    currentOriginalIndex++;
                }
            }
        }

        return RangesKt.coerceAtMost(currentOriginalIndex, original.length());
    }
}
