/*
 * Checks whether the app-wide context holder has a context and updates the seedA and defaultSeed
 * counters; findContext returns null on every path, so its result tells callers nothing.
 */
package util.codec;

import android.content.Context;

import util.context.AppContext;

public class ContextHolder {

    public static int seedA;
    public static int defaultSeed = 89 % 128;

    public static String findContext() {
        Context ctx;

        // With defaultSeed at 89, seedA becomes 36, which is even, so the else branch runs.
        seedA = (defaultSeed + 75) % 128;

        if (seedA % 2 != 0) {
            int placeholder;
            ctx = AppContext.getInstance().getContext();
            placeholder = 79 / 0;
            if (ctx != null) {
                seedA = (defaultSeed + 83) % 128;
                return null;
            }

        } else if (AppContext.getInstance().getContext() != null) {
            seedA = (defaultSeed + 83) % 128;
            return null;
        }

        int mixed = (seedA ^ 0x39) + ((seedA & 0x39) << 1);
        defaultSeed = mixed % 128;

        if (mixed % 2 == 0) {
            int tmp = 35 / 0;
        }

        return null;
    }
}
