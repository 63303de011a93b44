package com.quanerex.android.app_monitoring.setup.features.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Contract for Feature models: the build facts the monitoring features read.
 * */
public interface FeatureModel {

    boolean isDebug();

    @Nullable
    String getAppId();

    @NonNull
    String getBuildType();

    @Nullable
    String getFuryAppName();
}
