/*
 * Keeps only the application context of the given context, so holding this object does not retain
 * an Activity.
 */
package com.quanerex.android.instore.core.di;

import android.content.Context;

import androidx.annotation.NonNull;

public class ContextHolder {

    @NonNull
    public final Context appContext;

    public ContextHolder(@NonNull final Context context) {
        this.appContext = context.getApplicationContext();
    }
}
