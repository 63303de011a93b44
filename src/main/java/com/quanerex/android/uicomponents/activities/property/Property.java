package com.quanerex.android.uicomponents.activities.property;

/**
 * Marker interface for the property model.
 */
public interface Property {
}
