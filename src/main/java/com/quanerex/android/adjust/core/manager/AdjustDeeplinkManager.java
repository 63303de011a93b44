/*
 * Keeps a single lazily created AdjustDeeplinkManager whose public provider, origin and Uri fields
 * stay null until assigned.
 */
package com.quanerex.android.adjust.core.manager;

import android.net.Uri;

import com.quanerex.android.cross_app_links.core.infrastructure.provider.AdjustLinkProvider;

public final class AdjustDeeplinkManager {
    public static AdjustDeeplinkManager instance;
    public AdjustLinkProvider crossAppLinksProvider;
    public String origin;
    public Uri uri;

    private AdjustDeeplinkManager() {
    }

    public static AdjustDeeplinkManager getInstance() {
        AdjustDeeplinkManager adjustDeeplinkManager;
        // The null check and the creation both run under the class lock, so two threads making the
        // first call at the same time still share one instance.
        synchronized (AdjustDeeplinkManager.class) {
            if (instance == null) {
                instance = new AdjustDeeplinkManager();
            }
            adjustDeeplinkManager = instance;
        }
        return adjustDeeplinkManager;
    }
}
