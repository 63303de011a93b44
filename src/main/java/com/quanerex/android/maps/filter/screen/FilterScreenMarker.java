/*
 * Empty marker type; FiltersScreen creates anonymous instances of it to use as observer tokens.
 */
package com.quanerex.android.maps.filter.screen;

public interface FilterScreenMarker {
}
