package com.quanerex.android.credit_card.acquisition.utils;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.s;

import com.quanerex.android.credit_card.acquisition.TransparentActivity;
import com.quanerex.android.flox.engine.Flox;

/**
 * This class is used to resolve the content view that contains the component being shown
 * on screen. If the host is the transparent activity, the content view is resolved from it
 * directly; otherwise null is returned.
 */
public class ContentViewResolver {
    /**
     * Returns null when the activity is missing, is not a TransparentActivity, or has no
     * contentHost, so callers must handle null.
     */
    public static ViewGroup getContentView(Flox flox) {
        AppCompatActivity safeActivity = flox.getSafeActivity();
        if (safeActivity instanceof TransparentActivity) {
            final s contentHost = ((TransparentActivity) safeActivity).contentHost;
            if (contentHost != null) {
                // android.R.id.content is the frame that holds the activity's content view.
                return (ViewGroup)contentHost.findViewById(android.R.id.content);
            }
        }
        return null;
    }
}
