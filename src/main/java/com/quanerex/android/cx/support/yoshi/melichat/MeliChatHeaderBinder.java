/*
 * Fills a chat header's title and subtitle views from a map of header settings. Only String values
 * are used. A missing title falls back to a string resource, and an empty subtitle hides its view.
 */
package com.quanerex.android.cx.support.yoshi.melichat;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.quanerex.android.cx.support.yoshi.YoshiStrings;

public final class MeliChatHeaderBinder {
    public static final MeliChatHeaderBinder INSTANCE = new MeliChatHeaderBinder();

    private MeliChatHeaderBinder() {
    }

    /**
     * headerConfig must not be null. Each of the other three arguments may be null, and the step
     * that needs it is then skipped.
     */
    public static final void bindHeader(LinkedTreeMap headerConfig, Context context, TextView titleView, TextView subtitleView) {
        String str;
        Object obj = headerConfig.get("title");
        String str2 = null;
        // Any non-String value, such as a number under title, counts as absent.
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            str = null;
        }
        String title = str;
        // The default applies only when context is non-null; otherwise a null title is passed to
        // setText.
        if (title == null && context != null) {
            title = context.getString(YoshiStrings.cx_support_yoshi_melichat_default_title);
        }
        Object obj2 = headerConfig.get("subtitle");
        if (obj2 instanceof String) {
            str2 = (String) obj2;
        }
        // A missing or non-String subtitle becomes an empty string, so the isEmpty check below
        // hides the view.
        String subtitle = str2 == null ? "" : str2;
        if (titleView != null) {
            titleView.setText(title);
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Example: {"subtitle": ""} sets GONE,
        // and {"subtitle": "x"} sets VISIBLE and shows x.
        if (!TextUtils.isEmpty(subtitle)) {
            if (subtitleView != null) {
                subtitleView.setVisibility(0);
            }
            if (subtitleView != null) {
                subtitleView.setText(subtitle);
            }
        } else if (subtitleView != null) {
            subtitleView.setVisibility(8);
        }
    }
}
