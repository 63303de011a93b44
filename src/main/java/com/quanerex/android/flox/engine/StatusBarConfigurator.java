/*
 * Applies a status bar background color and text style to the window of the activity given at
 * construction. configure runs the color step first and then the text style step. Each step
 * returns early on its own: the color step on a null or empty string, the style step on null. This
 * lets a caller change only one of the two. A color string is applied only when ColorResolver
 * turns it into a non-null value.
 */
package com.quanerex.android.flox.engine;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.flox.engine.flox_models.StatusBarTextStyle;
import com.quanerex.android.flox.utils.ColorResolver;

public class StatusBarConfigurator {

    private final AppCompatActivity activity;

    public StatusBarConfigurator(@NonNull final AppCompatActivity activity) {
        this.activity = activity;
    }

    private void configureBackgroundColor(final String statusBarBackgroundColor) {
        if (TextUtils.isEmpty(statusBarBackgroundColor)) return;

        final Integer statusBarColor = ColorResolver.resolve(activity, statusBarBackgroundColor);

        if (statusBarColor != null) {
            activity.getWindow().setStatusBarColor(statusBarColor);
        }
    }

    private void configureTextStyle(final StatusBarTextStyle statusBarTextStyle) {
        if (statusBarTextStyle == null) return;

        final View decorView = activity.getWindow().getDecorView();

        switch (statusBarTextStyle) {
            case LIGHT:
                // Passing 0 clears every system UI visibility flag on the decor view, not only the
                // light-status-bar one, so any other flags set earlier are dropped as well.
                decorView.setSystemUiVisibility(0);
                break;
            case DARK:
                // This replaces the whole flag set with just the light-status-bar flag, which asks
                // the system for dark status bar icons. Any enum value other than LIGHT or DARK
                // falls through the switch and leaves the flags unchanged.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
        }
    }

    public void configure(final String backgroundColor, final StatusBarTextStyle textStyle) {
        configureBackgroundColor(backgroundColor);
        configureTextStyle(textStyle);
    }
}
