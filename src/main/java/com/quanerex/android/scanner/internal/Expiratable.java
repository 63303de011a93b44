package com.quanerex.android.scanner.internal;

import java.io.Serializable;

/**
 * Holds one value together with its origin time. Callers pass the current time in, so expiry does
 * not depend on a clock inside the holder.
 */
public interface Expiratable<T> extends Serializable {

    boolean isExpired(long currentTime);

    T getData();

    /**
     * Set the data, defines when it was created to set the expiration
     *
     * @param data the data to store
     * @param originTimeInMilliseconds used to guarantee the data is valid
     */
    void setData(T data, long originTimeInMilliseconds);

    boolean hasData();

    void expire();
}
