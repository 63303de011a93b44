/*
 * Eagerly creates one shared instance, and the private constructor blocks outside construction.
 */
package com.quanerex.android.instore.framework.di.providers.viewmodels;

public final class ViewModelFactories {

    public static final ViewModelFactories instance = new ViewModelFactories();

    private ViewModelFactories() {
    }
}
