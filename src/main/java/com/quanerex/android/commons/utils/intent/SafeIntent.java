/*
 * Builds an Intent limited to the calling app's own package, and sends every data URI set on it
 * through IntentUtil.singleResolver with the stored context.
 */
package com.quanerex.android.commons.utils.intent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * This Intent's target is the package name only.
 */
@SuppressLint("ParcelCreator")
public class SafeIntent extends Intent {

    private final Context context;

    public SafeIntent(@NonNull Context context) {
        super();
        this.context = context;
        setPackage(context.getPackageName());
    }

    public SafeIntent(@NonNull Context context, Uri uri) {
        // Delegating first stores the context, which the setData override below needs.
        this(context);
        setData(uri);
    }

    @NonNull
    @Override
    public Intent setData(Uri data) {
        Intent intent = super.setData(data);
        return IntentUtil.singleResolver(intent, context);
    }

}
