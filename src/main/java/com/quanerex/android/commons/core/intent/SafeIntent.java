/*
 * Builds an Intent limited to the app's own package and passes every data URI set on it through
 * IntentUtil.singleResolver, using the stored context.
 */
package com.quanerex.android.commons.core.intent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.utils.intent.IntentUtil;

@Deprecated(forRemoval = true, since = "30")
@SuppressLint("ParcelCreator")
public class SafeIntent extends Intent {

    /**
     * Assigned before the second constructor calls setData, which needs it.
     */
    private final Context context;

    public SafeIntent(@NonNull final Context context) {
        this.context = context;
        setPackage(context.getPackageName());
    }

    public SafeIntent(@NonNull final Context context, final Uri uri) {
        this(context);
        setData(uri);
    }

    @Override
    public @NonNull Intent setData(final Uri data) {
        // The URI is stored first, so the resolver sees the updated intent.
        return IntentUtil.singleResolver(super.setData(data), context);
    }
}
