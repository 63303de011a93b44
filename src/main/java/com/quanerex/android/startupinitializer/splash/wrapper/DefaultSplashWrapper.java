package com.quanerex.android.startupinitializer.splash.wrapper;

/**
 * Default implementation for the wrapper.
 */
public final class DefaultSplashWrapper implements SplashWrapper {
}
