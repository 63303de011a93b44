package com.quanerex.android.facevalidation.obfuscated.cache;

import android.os.Process;

public class CpuTimeCache {
    public static int counter = 0;
    public static int cached = 0;

    // Refreshes the cached value on the first call and then on every 7747969th call
    public static int getElapsedCpuTime() {
        int i = counter;
        counter++;
        if (i % 7747969 == 0) {
            // CPU time of this process in milliseconds; callers between refreshes get the older
            // reading.
            cached = (int) Process.getElapsedCpuTime();
        }
        return cached;
    }
}
