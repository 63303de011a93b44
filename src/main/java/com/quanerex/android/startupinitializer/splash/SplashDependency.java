package com.quanerex.android.startupinitializer.splash;

/**
 * Each SplashStep has a SplashDependency, this is a wrapper to always have a SplashDependency.
 */
public interface SplashDependency {
}
