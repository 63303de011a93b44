/*
 * Applies a status bar background colour and text style to the window of the activity given at
 * construction.
 */
package com.quanerex.android.flox.engine;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.flox.engine.flox_models.StatusBarTextStyle;
import com.quanerex.android.flox.utils.ColorParser;

public class StatusBarStyler {

    public final AppCompatActivity activity;

    public StatusBarStyler(final AppCompatActivity activity) {
        this.activity = activity;
    }

    public final void applyStatusBarStyle(final String backgroundColor, final StatusBarTextStyle statusBarTextStyle) {
        // A null or empty colour string is skipped, and a string for which ColorParser returns
        // null leaves the current colour unchanged.
        if (!TextUtils.isEmpty(backgroundColor)) {
            final Integer intColor = ColorParser.parseColor(activity, backgroundColor);
            if (intColor != null) {
                activity.getWindow().setStatusBarColor(intColor);
            }
        }

        if (statusBarTextStyle != null) {
            final View decorView = activity.getWindow().getDecorView();
            switch (statusBarTextStyle) {
                case DARK:
                    // setSystemUiVisibility replaces the view's whole flag set, so DARK sets only
                    // the light-status-bar flag and LIGHT clears every flag, not just that one; a
                    // null style leaves the flags alone.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    break;
                case LIGHT:
                    decorView.setSystemUiVisibility(0);
                    break;
                default:
                    break;
            }
        }
    }
}
