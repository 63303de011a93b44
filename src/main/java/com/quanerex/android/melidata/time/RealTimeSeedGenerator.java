package com.quanerex.android.melidata.time;

import java.io.IOException;

/**
 * Time seed generator for consumption within RealTimeManager
 */
public interface RealTimeSeedGenerator {
    /**
     * Must return epoch millis, because RealTimeManager adds elapsed time to it. Fails with
     * IOException.
     */
    public long getActualTime() throws IOException;
}
