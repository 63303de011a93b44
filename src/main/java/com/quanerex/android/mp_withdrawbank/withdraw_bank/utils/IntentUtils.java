/*
 * Static helpers for ACTION_VIEW intents that target, or test against, the app's own package.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

public class IntentUtils {
    private IntentUtils() {
        throw new AssertionError("Utils classes can not be instantiate");
    }

    /**
     * The intent is pinned to this app's package so only this app can receive it, and it carries
     * the INTERNAL extra set to true.
     */
    public static Intent createInternalViewIntent(@NonNull final Context context, @NonNull final Uri uri) {
        return new Intent(Intent.ACTION_VIEW)
                .setPackage(context.getPackageName())
                .putExtra("INTERNAL", true)
                .setData(uri);
    }

    public static boolean isHandledByOwnApp(@NonNull Context context, @NonNull Uri uri) {
        final Intent shouldHandleIntent = new Intent(Intent.ACTION_VIEW, uri);
        final PackageManager packageManager = context.getPackageManager();

        // Flags 0 lists matching activities without restricting them to default ones; a null
        // result counts as not handled.
        final List<ResolveInfo> filteredList = packageManager.queryIntentActivities(shouldHandleIntent, 0);

        if (filteredList == null) {
            return false;
        }

        // Returns true as soon as any resolved activity belongs to this package, even when other
        // apps match too.
        for (ResolveInfo resolveInfo : filteredList) {
            final String resolvedPackageName = resolveInfo.activityInfo.packageName;
            if (context.getPackageName().equals(resolvedPackageName)) {
                return true;
            }
        }
        return false;
    }
}
