/*
 * Translates cursor offsets between raw input and its masked display text by walking a mask in
 * which each '#' stands for one raw character and every other mask character is shown as a
 * literal. Both directions step through the mask while counting raw and displayed positions
 * together.
 */
package com.quanerex.android.cardform.restyle.ui.formatter;

import androidx.compose.ui.text.input.OffsetMapping;

public final class MaskedOffsetMapping implements OffsetMapping {
    public final String original;
    public final String transformed;
    public final String mask;

    public MaskedOffsetMapping(String original, String transformed, String mask) {
        this.original = original;
        this.transformed = transformed;
        this.mask = mask;
    }

    @Override
    public int originalToTransformed(int offset) {
        // Offsets at or past either end clamp to the start or to the full displayed length.
        if (offset <= 0) return 0;
        if (offset >= original.length()) return transformed.length();

        int transformedIndex = 0;
        int originalIndex = 0;

        for (int i = 0; i < mask.length(); i++) {
            char m = mask.charAt(i);
            if (originalIndex >= offset) break;

            if (m == '#') {
                originalIndex++;
            }
            transformedIndex++;
        }

        // With mask "##/##" and offset 2, the loop stops at the '/' with both counters at 2, so
        // the cursor sits before the literal. If the mask runs out first, leftover raw characters
        // are assumed to follow one-to-one.
        return originalIndex < offset ? transformedIndex + (offset - originalIndex) : transformedIndex;
    }

    @Override
    public int transformedToOriginal(int offset) {
        if (offset <= 0) return 0;

        int originalIndex = 0;
        int transformedIndex = 0;

        for (int i = 0; i < mask.length(); i++) {
            char m = mask.charAt(i);
            if (transformedIndex >= offset) break;

            if (m == '#') {
                originalIndex++;
            }
            transformedIndex++;
        }

        // With mask "##/##" and offset 3, the '/' adds only to the displayed count, giving 2; the
        // result is then capped at the raw length.
        originalIndex = transformedIndex < offset ? originalIndex + (offset - transformedIndex) : originalIndex;
        return Math.min(originalIndex, original.length());
    }
}
