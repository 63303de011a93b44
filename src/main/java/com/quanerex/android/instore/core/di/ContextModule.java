/*
 * Adds nothing to ContextHolder; appContext is the application context of the given context.
 */
package com.quanerex.android.instore.core.di;

import android.content.Context;

import androidx.annotation.NonNull;

public class ContextModule extends ContextHolder {

    public ContextModule(@NonNull final Context context) {
        super(context);
    }

}
