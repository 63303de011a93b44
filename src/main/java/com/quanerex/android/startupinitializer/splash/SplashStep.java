package com.quanerex.android.startupinitializer.splash;

/**
 * This interface represents a step in the splash screen: what a splash use case emits, from the
 * outcomes (redirect, error) to the states the splash activity handles itself.
 */
public interface SplashStep {

}
