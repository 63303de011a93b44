package com.quanerex.android.app_monitoring.setup.features.model;

/**
 * Contract for Feature models.
 * */
public interface FeatureModel {
}
