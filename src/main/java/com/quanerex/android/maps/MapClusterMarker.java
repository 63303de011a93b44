/*
 * Empty marker interface with no methods.
 */
package com.quanerex.android.maps;

public interface MapClusterMarker {
}
