package com.quanerex.android.startupinitializer.splash.wrapper;

/**
 * This interface represents a wrapper around the splashUi.
 */
public interface SplashWrapper {
}
