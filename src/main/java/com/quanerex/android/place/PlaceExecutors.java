package com.quanerex.android.place;

import com.quanerex.android.mlbusinesscomponents.components.touchpoint.VariantHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PlaceExecutors {

    /**
     * Single-threaded: tasks on one executor run one at a time in submission order.
     */
    public static final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
    public static final ExecutorService registryExecutor = Executors.newSingleThreadExecutor();
    public VariantHandler touchpoint;
}
