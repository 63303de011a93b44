/*
 * Holds one shared instance with no behavior; the private constructor blocks creating others from
 * outside.
 */
package com.quanerex.android.history_manager.util;

public final class HistoryManagerHelper {

    public static final HistoryManagerHelper instance = new HistoryManagerHelper();

    private HistoryManagerHelper() { }
}
