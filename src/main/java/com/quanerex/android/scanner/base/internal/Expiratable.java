package com.quanerex.android.scanner.base.internal;

import java.io.Serializable;

/**
 * Extends Serializable, so implementations can be serialized with their state; the cached value
 * must also be serializable for that to succeed.
 */
public interface Expiratable<T> extends Serializable {

    /**
     * Set the data on cache.
     * @param data The object you want to cache.
     * @param originTimeInMilliseconds The origin time to check if data expired.
     */
    void setData(T data, long originTimeInMilliseconds);

    /**
     * Get the data cached.
     * @return cached object.
     */
    T getData();

    /**
     * Set the cached data expired.
     */
    void expire();

    /**
     * Check if cache object exists.
     * @return true if data cached.
     */
    boolean hasData();

    /**
      * Check if cached data expired.
      * @param currentTimeInMilliseconds The current time.
      * @return true if data expired.
      **/
    boolean isExpired(long currentTimeInMilliseconds);
}
