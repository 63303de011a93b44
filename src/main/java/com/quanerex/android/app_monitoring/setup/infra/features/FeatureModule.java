package com.quanerex.android.app_monitoring.setup.infra.features;

import java.util.ArrayList;

/**
 * Represents an individual capability or behavior within the SDK.
 * */
public abstract class FeatureModule {

    /**
     * Starts empty for each instance; the list reference itself is never replaced.
     */
    public final ArrayList handlers;

    public FeatureModule() {
        this.handlers = new ArrayList();
    }

    public abstract void start();
}
