/*
 * Caches the priority of whichever thread triggers a refresh, which happens on the first call and
 * every 6319886 calls.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

public class SessionResultSuccess {
    public static int callCount;
    public static int cachedThreadPriority;

    public static int getThreadPriority() {
        if (callCount++ %  6319886 == 0) {
            cachedThreadPriority = Thread.currentThread().getPriority();
        }
        return cachedThreadPriority;
    }
}
