package com.quanerex.android.commons.serialization.annotations;

/**
 * Marker class for {@link TypeProperty#defaultImpl()}: no default subtype, so unmatched JSON is
 * read as the declared type.
 */
public final class NoDefaultImpl {
    private NoDefaultImpl() {
    }
}
