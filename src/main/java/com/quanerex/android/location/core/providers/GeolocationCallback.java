package com.quanerex.android.location.core.providers;

/**
 * Callback interface for location result managers.
 *
 */
public interface GeolocationCallback {
}
