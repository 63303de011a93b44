package com.quanerex.android.startupinitializer.splash;

/**
 * This interface represents a step in the splash screen.
 * T represents the data that will be used in next step.
 * E represents the dependency that will be used in this step.
 */
public interface SplashStep<T, E extends SplashDependency> {

}
