/*
 * Holds one value with the time it was stored and treats it as expired once more than
 * maxMilliseconds have passed, 30_000 by default. An origin time of 0 means no data: expire() sets
 * it and clears the value, so isExpired then returns true. For example, a value stored at 1_000
 * with a 30_000 limit is still valid at 31_000 and expired at 31_001.
 */
package com.quanerex.android.scanner.internal.resolve;

import com.quanerex.android.scanner.internal.Expiratable;

class ExpiratableData<T> implements Expiratable<T> {

    private static final long serialVersionUID = 5711607996878195691L;

    private T data;

    private long originTimeInMilliseconds;

    private int maxMilliseconds = 30_000;

    ExpiratableData() {
    }

    ExpiratableData(final int maxMilliseconds) {
        this();
        setMaxMilliseconds(maxMilliseconds);
    }

    private void setMaxMilliseconds(final int maxMilliseconds) {
        this.maxMilliseconds = maxMilliseconds;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public void setData(final T data, final long currentTimeInMilliseconds) {
        this.data = data;
        this.originTimeInMilliseconds = currentTimeInMilliseconds;
    }

    @Override
    public boolean isExpired(final long currentTimeInMilliseconds) {
        return originTimeInMilliseconds == 0 || currentTimeInMilliseconds
                        - originTimeInMilliseconds > maxMilliseconds;
    }

    @Override
    public boolean hasData() {
        return null != data;
    }

    @Override
    public void expire() {
        this.data = null;
        this.originTimeInMilliseconds = 0;
    }
}
