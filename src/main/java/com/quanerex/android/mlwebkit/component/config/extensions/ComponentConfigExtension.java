package com.quanerex.android.mlwebkit.component.config.extensions;

/**
 * Marker interface for component configuration extensions.
 */
public interface ComponentConfigExtension {
}
