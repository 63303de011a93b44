/*
 * Opens a deeplink string as an activity. It prefers a safe intent with the default category when
 * one resolves, and otherwise falls back to a plain view intent. Errors raised while building or
 * starting the intent are swallowed.
 */
package com.quanerex.android.modalsengine.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quanerex.android.commons.utils.intent.SafeIntent;

public final class DeeplinkLauncher {
    private DeeplinkLauncher() {
    }

    public static void openDeeplink(Context context, String deeplink) {
        boolean resolved = false;
        int index = 0;
        // Blank deeplinks are ignored.
        while (index < deeplink.length()) {
            int codePoint = deeplink.codePointAt(index);
            if (!Character.isWhitespace(codePoint)) {
                try {
                    Uri uri = Uri.parse(deeplink);
                    Intent safeIntent = new SafeIntent(context, uri);
                    safeIntent.addCategory("android.intent.category.DEFAULT");
                    if (safeIntent.resolveActivity(context.getPackageManager()) != null) {
                        resolved = true;
                    }
                    if (resolved) {
                        safeIntent.addFlags(536870912);
                        safeIntent.addFlags(268435456);
                    } else {
                        // No activity handles the deeplink: fall back to a plain VIEW intent.
                        safeIntent = new Intent("android.intent.action.VIEW", uri);
                        safeIntent.addFlags(536870912);
                        safeIntent.addFlags(268435456);
                    }
                    // Failures here, including no activity for the fallback intent, land in the
                    // catch, and the method returns silently.
                    context.startActivity(safeIntent);
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            index += Character.charCount(codePoint);
        }
    }
}
