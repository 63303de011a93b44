/*
 * Shares one memberless ViewModelContract through INSTANCE; the private constructor blocks other
 * instances.
 */
package com.quanerex.android.dogfooding.configure.presentation.viewmodel;

public final class NoOpViewModel implements ViewModelContract {

    public static final NoOpViewModel INSTANCE = new NoOpViewModel();

    private NoOpViewModel() {
    }
}
