/*
 * Caches the id of whichever thread made a refreshing call, every 9088534 calls, so other threads
 * meanwhile receive that same id.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

public class FVSelfieSessionParseError {
    public static int cachedThreadId;
    public static int callCount;

    public static int getThreadId() {
        int refreshThreshold = 9088534;

        return callCount++ % refreshThreshold == 0 ?
                cachedThreadId = (int) Thread.currentThread().getId() : cachedThreadId;
    }
}
