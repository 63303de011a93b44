/*
 * Exposes one eagerly built instance, and the private constructor blocks any other instances.
 */
package com.quanerex.android.instore.framework.di.providers.viewmodels;

public final class ViewModelHolders {

    public static final ViewModelHolders instance = new ViewModelHolders();

    private ViewModelHolders() {
    }
}
