package com.quanerex.android.commons.core.utils;

/**
 * Marker interface for the storage callbacks
 */
public interface StorageListener {
}
