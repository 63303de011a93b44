/*
 * Implements Compose's OffsetMapping for a card-number visual transformation. Digits are capped at
 * sixteen, transformed offsets are capped at maxLength, and original offsets are capped at the
 * length of text.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.ranges.RangesKt;

// Maps cursor offsets between the raw digits and the text grouped in blocks of four with one separator each.
public final class CardNumberOffsetMapping implements OffsetMapping {

    public final int maxLength;

    public final String text;
    public CardNumberOffsetMapping(int i2, String str) {
        this.maxLength = i2;
        this.text = str;
    }

    @Override
    public final int originalToTransformed(int i2) {
        int i3 = 0;
        // Example: an offset of 10 gives min = 10, and separators are counted at i = 4 and 8,
        // giving 2. The result is 12, or maxLength if that is smaller.
        int min = RangesKt.coerceAtMost(i2, 16);
        for (int i4 = 0; i4 < min; i4++) {
            if (i4 > 0 && i4 % 4 == 0) {
                i3++;
            }
        }
        // Example: an offset of 20 is coerced to 16, which counts three separators (at 4, 8 and
        // 12). The result is 19 unless maxLength is smaller.
        return RangesKt.coerceAtMost(RangesKt.coerceAtMost(i2, 16) + i3, this.maxLength);
    }

    @Override
    public final int transformedToOriginal(int i2) {
        int i3 = 0;
        // Example: an offset of 12 counts indices 5 and 10, which are divisible by 5, so 2
        // separators are subtracted and the result is 10. That result is capped at text.length().
        int min = RangesKt.coerceAtMost(i2, this.maxLength);
        for (int i4 = 0; i4 < min; i4++) {
            if (i4 > 0 && i4 % 5 == 0) {
                i3++;
            }
        }
        return RangesKt.coerceAtMost(i2 - i3, this.text.length());
    }
}
