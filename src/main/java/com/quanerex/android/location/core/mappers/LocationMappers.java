package com.quanerex.android.location.core.mappers;

/**
 * Mapers for location.
 *
 */
public final class LocationMappers {
}
