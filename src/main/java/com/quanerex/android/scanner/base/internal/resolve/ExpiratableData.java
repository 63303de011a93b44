/*
 * Holds one value with the time it was stored, 30000 ms validity by default. expire clears both
 * value and time, and hasData checks only the value, never its age.
 */
package com.quanerex.android.scanner.base.internal.resolve;

import com.quanerex.android.scanner.base.internal.Expiratable;

class ExpiratableData<T>
  implements Expiratable<T> {
    private static final long serialVersionUID = 5711607996878195691L;
    private T data;
    private long originTimeInMilliseconds;
    private int maxMilliseconds = 30000;

    public ExpiratableData() {
        super();
    }

    public ExpiratableData(int maxMilliseconds) {
        this();
        this.maxMilliseconds = maxMilliseconds;
    }

    @Override
    public void expire() {
        data = null;
        originTimeInMilliseconds = 0;
    }

    @Override
    public boolean isExpired(long currentTimeInMilliseconds) {
        // An origin of 0 always counts as expired, and the comparison is strict. Stored at 1000
        // with the default, the value is still valid at 31000 and expired at 31001.
        return (originTimeInMilliseconds == 0 || ((currentTimeInMilliseconds - originTimeInMilliseconds) > maxMilliseconds));
    }

    @Override
    public void setData(T data, long originTimeInMilliseconds) {
        this.data = data;
        this.originTimeInMilliseconds = originTimeInMilliseconds;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public boolean hasData() {
        return data != null;
    }
}
