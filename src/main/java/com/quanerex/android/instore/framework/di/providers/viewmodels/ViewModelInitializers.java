/*
 * Eagerly creates one shared instance, and the private constructor blocks outside construction.
 */
package com.quanerex.android.instore.framework.di.providers.viewmodels;

public final class ViewModelInitializers {

    public static final ViewModelInitializers instance = new ViewModelInitializers();

    private ViewModelInitializers() {
    }
}
