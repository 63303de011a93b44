/*
 * Maps cursor offsets between a text and its filtered view, based on which characters
 * filter.isAllowed accepts. Both directions rescan the whole text on every call, so their cost
 * grows with text length.
 */
package com.quanerex.android.andes.components.utils;

import androidx.compose.ui.text.input.OffsetMapping;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class FilteredOffsetMapping implements OffsetMapping {

    public final CharSequence text;
    public final CharFilterVisualTransformation filter;

    public FilteredOffsetMapping(CharSequence text, CharFilterVisualTransformation filter) {
        this.text = text;
        this.filter = filter;
    }

    @Override
    public final int originalToTransformed(int offset) {
        // Offsets right after each character the filter does not match, preceded by 0.
        ArrayList<Integer> originalOffsetList = new ArrayList<>();
        for (int index = 0; index < text.length(); index++) {
            if (!filter.isAllowed(text.charAt(index))) {
                originalOffsetList.add(index + 1);
            }
        }
        // For example, in "a1b" with only '1' rejected, the list is [0, 2], so 0 maps to 0 and 1
        // maps to 2. An offset of 2 or more throws IndexOutOfBoundsException.
        return CollectionsKt.plus(CollectionsKt.listOf(0), originalOffsetList).get(offset).intValue();
    }

    @Override
    public final int transformedToOriginal(int offset) {
        ArrayList<Integer> matchedIndices = new ArrayList<>();
        for (int index = 0; index < text.length(); index++) {
            if (filter.isAllowed(text.charAt(index))) {
                matchedIndices.add(index);
            }
        }

        int matchedBeforeOffset = 0;
        for (Integer index : matchedIndices) {
            if (index < offset) {
                matchedBeforeOffset++;
            }
        }

        // Subtracts the number of accepted characters before offset. For "a1b" with 'a' and 'b'
        // accepted, offset 2 has only index 0 below it, giving 1.
        return offset - matchedBeforeOffset;
    }
}
