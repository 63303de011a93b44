/*
 * Holds one TrackMapper, created with the holder, in a public final field.
 */
package com.quanerex.android.da_management.commons.domain.mappers;

public final class MapperHolder {
    public final TrackMapper mapper = new TrackMapper();
}
