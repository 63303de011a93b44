/*
 * Lists image alignments, each with a lowercase string id and an int type. Callers read the int
 * through getType.
 */
package com.quanerex.android.search.input.model.dynamicBackendWidgets;

public enum ImageAlignment {
    CENTER("center", 2),
    BOTTOM("bottom", 0),
    BASELINE("baseline", 1);
    
    public static final ImageAlignmentCompanion Companion = new ImageAlignmentCompanion(null);
    private final String id;
    private final int type;

    private ImageAlignment(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public final String getId() {
        return this.id;
    }

    public final int getType() {
        return this.type;
    }
}
