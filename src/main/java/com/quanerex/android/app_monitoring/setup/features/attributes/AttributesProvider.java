package com.quanerex.android.app_monitoring.setup.features.attributes;

/**
 * Declares an empty interface with no members to implement.
 */
public interface AttributesProvider {
}
