package com.quanerex.android.mlwebkit.pagenativeactions.utils;

/**
 * Marker interface.
 */
public interface UtilsMarker {
}
