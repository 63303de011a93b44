/*
 * Stores the application context through ContextHolder, but builds AppDependencies from the
 * caller's original context.
 */
package com.quanerex.android.instore.core.di;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Holds the application context and its dependencies.
 */
public class AppModule extends ContextHolder {

    @NonNull
    public final AppDependencies appDependencies;

    public AppModule(@NonNull final Context context) {
        super(context);
        appDependencies = new AppDependencies(context);
    }
}
