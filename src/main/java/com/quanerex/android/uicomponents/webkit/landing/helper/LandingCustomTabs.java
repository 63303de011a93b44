/*
 * Opens a landing url either in a custom tab or through explicit browser intents, depending on
 * whether binding succeeded. Registered as a lifecycle observer, onStart asks the binder to bind
 * and keeps the boolean result in bound. When a client is handed back, launchWithSession prepares
 * it for the configured url. openUrl then uses the launcher's intent when bound. Otherwise it
 * tries the named browser activity, then any app that views the uri, and tells the error listener
 * when neither exists.
 */
package com.quanerex.android.uicomponents.webkit.landing.helper;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.customtabs.CustomTabsCallback;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsSession;

import com.quanerex.android.uicomponents.webkit.landing.listener.LandingErrorListener;

import java.lang.ref.WeakReference;

public class LandingCustomTabs implements LifecycleObserver {
    private final CustomTabsLauncher tabsProvider;
    private final CustomTabsBinder tabsBinder;
    private final Context context;
    private final String url;
    /**
     * Weak, so holding the listener here does not keep it alive; stays null until setErrorListener
     * is called, which is why every use checks both the reference and its target.
     */
    private WeakReference<LandingErrorListener> errorListener;
    /**
     * False until the first ON_START, so an early openUrl goes straight to the browser fallback.
     */
    private boolean bound;

    public LandingCustomTabs(final CustomTabsLauncher tabsProvider,
                             final CustomTabsBinder tabsBinder,
                             final Context context,
                             final String url) {
        this.tabsProvider = tabsProvider;
        this.tabsBinder = tabsBinder;
        this.context = context;
        this.url = url;
    }

    public void setErrorListener(final LandingErrorListener errorListener) {
        this.errorListener = new WeakReference<>(errorListener);
    }

    public void openUrl(final Uri uri) {
        if (bound) {
            tabsProvider.createIntent().launchUrl(context, uri);
        } else {
            openInBrowser(uri);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Runs on every ON_START, so bound reflects the most recent bind attempt rather than the
        // first one.
        bound = tabsBinder.bind(context, this::launchWithSession);
    }

    // Warms up the browser and lets it pre-fetch the landing url
    private Void launchWithSession(final CustomTabsClient session) {
        session.warmup(0L);
        // newSession may return null, in which case the pre-fetch hint is skipped and nothing else
        // changes.
        final CustomTabsSession intent = session.newSession(new CustomTabsCallback());
        if (intent != null) {
            intent.mayLaunchUrl(Uri.parse(url), null, null);
        }
        // Returns null because the Void type is required by the callback signature the binder
        // expects.
        return null;
    }

    // Opens the uri in Chrome, falling back to any app able to view it
    private void openInBrowser(final Uri uri) {
        final Intent intent;
        try {
            intent = new Intent(Intent.ACTION_MAIN);
            final ComponentName chromeComponent = ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main");
            intent.setComponent(chromeComponent);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setData(uri);
            // NEW_TASK lets startActivity work even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            final Intent other = new Intent(Intent.ACTION_VIEW, uri);
            other.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A null resolution means no installed app handles ACTION_VIEW for this uri, so it is
            // reported instead of calling startActivity.
            if (other.resolveActivity(context.getPackageManager()) == null) {
                // The listener may never have been set, or may already be collected.
                if (errorListener != null && errorListener.get() != null) {
                    errorListener.get().onError();
                }
            } else {
                context.startActivity(other);
            }
        }
    }
}
