package com.quanerex.android.app_monitoring.setup.infra.features;

/**
 * Represents an individual capability or behavior within the SDK.
 * */
public interface Feature2 {
}
