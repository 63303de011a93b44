package com.quanerex.android.commons.core.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An {@link Intent} that opens a deep link of this app: {@link Intent#ACTION_VIEW} on the link,
 * resolved only among the app's own activities.
 */
public class DeepLinkIntent extends Intent {

    /**
     * A deep link intent with no link yet; set it with {@link #setData(Uri)}.
     */
    public DeepLinkIntent(@Nullable final Context context) {
        super(Intent.ACTION_VIEW);
        if (context != null) {
            setPackage(context.getPackageName());
        }
    }

    public DeepLinkIntent(@Nullable final Context context, @Nullable final Uri uri) {
        this(context);
        setData(uri);
    }

    public DeepLinkIntent(@Nullable final Context context, @NonNull final String deepLink) {
        this(context, Uri.parse(deepLink));
    }
}
