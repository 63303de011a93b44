/*
 * Routes a deep link from the launching intent into a prepaid flow, then finishes itself on every
 * path. It reads the link, source, behaviour and full link from the extras and keeps only the part
 * before "#". It looks that path up in DeepLinkRouter.DEEP_LINK_FLOWS. On a match it builds the
 * flow's model, starts a new tracking session, clears the stored whitelist, tracks the link and
 * starts the flow's intent through PrepaidCoordinator. Missing extras or an empty link show a
 * blocking error instead, while a path with no matching flow starts nothing.
 */
package com.mercadopago.android.prepaid.mvvm.compatdeeplinkrouter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mercadopago.android.prepaid.common.configuration.ErrorManager;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.util.DeepLinkRouter;
import com.mercadopago.android.prepaid.common.util.PrepaidIntents;
import com.mercadopago.android.prepaid.common.util.PrepaidPreferences;
import com.mercadopago.android.prepaid.common.util.StringUtils;
import com.mercadopago.android.prepaid.common.util.TrackingUtils;
import com.mercadopago.android.prepaid.tracking.PrepaidTracker;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.UUID;

@Deprecated
public class CompatDeepLinkRouterActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Stays null when the intent is null, which leads to the "extras is null" blocking error
        // below.
        Bundle extras = null;
        // On API 25 and below the extras are copied into a fresh bundle before the activity is created.
        if (Build.VERSION.SDK_INT <= 25) {
            final Bundle bundle = new Bundle();
            if (getIntent().getExtras() != null) {
                bundle.putAll(getIntent().getExtras());
                // Each key is removed after being copied, so the intent ends up carrying only the
                // bundle put back on the next line.
                for (final String key : getIntent().getExtras().keySet()) {
                    getIntent().removeExtra(key);
                }
            }
            getIntent().putExtras(bundle);
            synchronized (bundle) {
                super.onCreate(savedInstanceState);
            }
        } else {
            super.onCreate(savedInstanceState);
        }

        // The coordinator holds a weak reference to this activity, so it does not keep the
        // activity alive after finish.
        PrepaidCoordinator.getInstance().activityRef = new WeakReference<>(this);
        PrepaidCoordinator coordinator = PrepaidCoordinator.getInstance();

        final Intent intent = getIntent();
        if (intent != null) {
            extras = intent.getExtras();
        }
        if (extras != null) {
            final String deepLinkUri = extras.getString("deep_link_uri");
            if (!StringUtils.isNullOrEmpty(deepLinkUri)) {
                final String from = extras.getString("source");
                final String behaviour = extras.getString("ftu_behaviour");
                final String deepLinkUriFull = extras.getString("deep_link_uri_full");
                final Map flows = DeepLinkRouter.DEEP_LINK_FLOWS;
                if (deepLinkUri != null) {
                    // Only the text before the first "#" is used as the lookup key. For example,
                    // "a/b#x" looks up "a/b", and a link with no "#" is looked up whole.
                    final String path = deepLinkUri.split("#")[0];
                    final String flowId = (String) DeepLinkRouter.DEEP_LINK_FLOWS.get(path);
                    // A path with no entry, or one that maps to an empty id, starts nothing, and
                    // the activity simply finishes.
                    if (!StringUtils.isNullOrEmpty(flowId)) {
                        final PrepaidModel model = DeepLinkRouter.buildModel(flowId, from, behaviour);
                        // Each routed link gets a new random session id and an "unknown" origin,
                        // and both are set before the deep-link event is tracked.
                        PrepaidTracker.sessionId = UUID.randomUUID().toString();
                        PrepaidTracker.origin = "unknown";
                        // The stored whitelist preference is overwritten with an empty string
                        // before the new flow starts.
                        PrepaidPreferences.putString(PrepaidCoordinator.getInstance().context, "whitelist", "");
                        // The full link is given to the tracking parser, not the path trimmed at
                        // "#".
                        DeepLinkRouter.trackDeepLink(flowId, from, TrackingUtils.parseTrackingUri(deepLinkUriFull));
                        // The intent is built with the coordinator's context and started through
                        // the coordinator, not through this activity, which finishes right after.
                        final Intent nextIntent = PrepaidIntents.createIntent(model, PrepaidCoordinator.getInstance().context);
                        PrepaidCoordinator.getInstance().startIntent(nextIntent);
                    }
                }
            } else {
                // The message includes the string form of the extras bundle to show what arrived
                // without a link.
                coordinator.showBlockingError(ErrorManager.ErrorValue.UNKNOWN.code(), "CompatDeepLinkRouterActivity" +
                    "deepLinkWithOutParams is null " + extras);
            }
        } else {
            coordinator.showBlockingError(ErrorManager.ErrorValue.UNKNOWN.code(), "CompatDeepLinkRouterActivity extras is null");
        }
        // Runs after success, after either error and when no flow matches, so this activity never
        // stays on screen.
        finish();
    }
}
