/*
 * Lists vertical alignments, each holding the lowercase string id returned by getId.
 */
package com.quanerex.android.search.input.utils.alignmentVerticalSpan;

public enum AlignmentVertical {
    BOTTOM("bottom"),
    CENTER("center"),
    TOP("top");
    
    private final String id;

    private AlignmentVertical(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
