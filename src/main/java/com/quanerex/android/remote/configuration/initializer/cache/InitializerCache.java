package com.quanerex.android.remote.configuration.initializer.cache;

/**
 * Marker contract for the initializer cache.
 */
public interface InitializerCache {

}
