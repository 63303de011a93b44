/*
 * Exposes one shared instance; the private constructor blocks creating any other.
 */
package com.quanerex.android.cardsengagement.flows.di;

/**
 * Singleton dependency holder.
 */
public final class DependencyHolder {

    public static final DependencyHolder instance = new DependencyHolder();

    private DependencyHolder() {
    }

}
