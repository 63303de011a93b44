/*
 * Two shared single-thread executors, so tasks on each run one at a time in submission order, plus
 * a per-instance touchpoint callback.
 */
package com.quanerex.android.place;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaceExecutors {

    public static final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
    public static final ExecutorService registryExecutor = Executors.newSingleThreadExecutor();
    public Function0<Unit> touchpoint;
}
