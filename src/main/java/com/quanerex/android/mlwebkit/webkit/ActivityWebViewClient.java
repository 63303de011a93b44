/*
 * Handles page loads for a WebView shown in an activity. After each page finishes, it sets the
 * action bar title. It also intercepts every navigation: links with the "meli" scheme go out as
 * intents, and other valid URLs are reloaded in the same view. The activity is held weakly, so
 * both callbacks do nothing once it has been collected.
 */
package com.quanerex.android.mlwebkit.webkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.commons.core.utils.UrlValidator;
import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.utils.intent.SafeIntent;

import java.lang.ref.WeakReference;


public class ActivityWebViewClient extends WebViewClient {
    public String customActionbarTitle;
    /**
     * Held weakly so the client does not keep a finished activity alive; every use must handle
     * get() returning null.
     */
    public final WeakReference<AppCompatActivity> activity;

    public ActivityWebViewClient(AppCompatActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public ActivityWebViewClient(AppCompatActivity activity, String customActionbarTitle) {
        this.activity = new WeakReference<>(activity);
        this.customActionbarTitle = customActionbarTitle;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        AppCompatActivity currentActivity = activity.get();
        if (currentActivity == null) {
            return;
        }
        ActionBar supportActionBar = currentActivity.getSupportActionBar();
        if (supportActionBar != null) {
            // Falls back to the page title when no custom title was given.
            String title = customActionbarTitle;
            if (TextUtils.isEmpty(title)) {
                title = view.getTitle();
            }
            // When both the custom title and the page title are empty, the current action bar
            // title stays as it is.
            if (!TextUtils.isEmpty(title)) {
                supportActionBar.setTitle(title);
            }
        }
    }

    @Override
    public String toString() {
        return "WebViewClient{activity=" + activity + ", customActionbarTitle='" + customActionbarTitle + "'}";
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Context context = activity.get();
        Uri uri = Uri.parse(url);
        if (context != null && uri != null) {
            // Deep links are dispatched as intents; other URLs load in place only when valid.
            if ("meli".equals(uri.getScheme())) {
                Intent intent = new SafeIntent(context, uri);
                // With no matching activity, startActivity would throw ActivityNotFoundException,
                // so the link is reported to the crash tracker instead.
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    CrashReporter.trackException(new TrackableException("No Activity found to handle Intent " + intent.getData()));
                } else {
                    context.startActivity(intent);
                }
            } else if (UrlValidator.isValid(url)) {
                view.loadUrl(url);
            }
        }
        // Returning true tells the WebView not to load the URL itself, so an invalid non-"meli"
        // URL, or a call made after the activity is gone, is simply dropped.
        return true;
    }
}
