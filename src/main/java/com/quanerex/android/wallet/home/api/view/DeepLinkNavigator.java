package com.quanerex.android.wallet.home.api.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.andes.components.utils.dialog.ActionDispatcher;
import com.quanerex.android.commons.core.intent.SafeIntent;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.wallet.home.api.bounce.BounceProvider;
import com.quanerex.android.wallet.home.api.bounce.BounceTracker;
import com.quanerex.android.wallet.home.api.view.section.CoroutineScopeHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class that contains methods to navigate to home sections
 */
public final class DeepLinkNavigator {

    private DeepLinkNavigator() {
    }

    /**
     * Attempts to build an {@link Intent} only if there's a resolvable activity for it.
     * <p>
     * If none exists, it will return a URI VIEW action.
     *
     * @param context Context used for getting the PackageManager.
     * @param url     The URL to build as an {@link Intent}
     * @return an intent built from the given URL.
     */
    @NonNull
    public static Intent buildIntent(@NonNull final Context context, @NonNull final String url) {
        final Uri uri = Uri.parse(url);

        final Intent intent = new SafeIntent(context, uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // Without a matching activity, a plain ACTION_VIEW intent with no default category is
        // used. If that resolves nothing either, startActivity throws ActivityNotFoundException,
        // which callers handle.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // NEW_TASK lets the intent be started from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        } else {
            final Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return browserIntent;
        }
    }

    /**
     * Attempts to navigate to a deeplink with the given specific params.
     *
     * @param context       Context used for opening the intent.
     * @param url           The URL to navigate.
     * @param sectionId     The ID of the section the URL belongs to.
     * @param sectionType   The type of the section the URL belongs to.
     * @param extraTrackParams Map with all the extra params used on the track event.
     */
    public static void navigate(@NonNull final Context context,
                                @Nullable final String url,
                                @NonNull final String sectionId,
                                @NonNull final String sectionType,
                                @Nullable final Map extraTrackParams) {
        // The section event is published before the null check, so a tap on a section without a
        // URL is still tracked.
        publishSectionEvent(url, sectionId, sectionType, extraTrackParams);

        if (url == null) {
            return;
        }

        // "metadata_user" must be a Map and its "page_id" a String. Any other type throws
        // ClassCastException here, outside the try below.
        final Map user = (extraTrackParams != null) ? (Map) extraTrackParams.get("metadata_user") : null;
        final String bounceId = user != null ? (String) user.get("page_id") : null;
        final BounceTracker bounce = BounceProvider.INSTANCE.forKey(bounceId);
        // A bounce tracker is filled only when the provider returns one for this key.
        if (bounce != null) {
            bounce.fillParams(url, sectionId, sectionType, extraTrackParams);
        }

        try {
            // The actions route is taken only when the flag is enabled (false when unknown) and
            // the URL's "routing" query value is exactly "actions".
            if (FeatureFlagChecker.isFeatureEnabled("is_home_actions_enabled", false) && "actions".equals(Uri.parse(url).getQueryParameter("routing"))) {
                MobileActionExecutor.INSTANCE.execute(context, url);
            } else {
                context.startActivity(buildIntent(context, url));
            }
        } catch (final Exception e) {
            try {
                trackFriction(url, sectionId, sectionType);
            } catch (final NullPointerException exception) {
            }
        }
    }

    /**
     * Attempts to navigate to a deeplink with the given bundle/extras.
     *
     * @param context  Context used for opening the intent.
     * @param url      The URL to navigate to.
     * @param bundle   The bundle containing the parameters as extras for the intent.
     */
    public static void launch(@NonNull final Context context, @Nullable final String url, @Nullable final Bundle bundle) {
        // No section event or friction is sent here. Only ActivityNotFoundException and
        // NullPointerException are swallowed.
        if (url == null) {
            return;
        }

        try {
            final Intent intent = buildIntent(context, url);
            if (bundle != null) {
                // The extras go on whichever intent buildIntent returned, including the browser
                // fallback.
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        } catch (final ActivityNotFoundException exception) {
        } catch (final NullPointerException exception) {
        }
    }

    /**
     * Attempts to navigate to a deeplink with the given params/bundle/extras.
     *
     * @param context         Context used for opening the intent.
     * @param url             The URL to navigate to.
     * @param sectionType     The type of the section the URL belongs to.
     * @param extraTrackParams Map with all the extra params used on the track event.
     * @param bundle          The bundle containing the parameters as extras for the intent.
     */
    public static void navigateWithExtras(@NonNull final Context context,
                                          @Nullable final String url,
                                          @Nullable final String sectionType,
                                          @Nullable final HashMap extraTrackParams,
                                          @Nullable final Bundle bundle) {
        // Unlike navigate, no section event is published, and a null URL returns before bounce
        // tracking.
        if (url == null) {
            return;
        }

        final Map user = (extraTrackParams != null) ? (Map) extraTrackParams.get("metadata_user") : null;
        final String bounceId = user != null ? (String) user.get("page_id") : null;
        final BounceTracker bounce = BounceProvider.INSTANCE.forKey(bounceId);
        if (bounce != null) {
            // No section id is available here, so fillParams receives null for it.
            bounce.fillParams(url, null, sectionType, extraTrackParams);
        }

        launch(context, url, bundle);
    }

    /**
     * Publishes a section event for the given navigation.
     *
     * @param url              The URL to track.
     * @param sectionId        The ID of the section the URL belongs to.
     * @param sectionType      The type of the section the URL belongs to.
     * @param extraTrackParams Map with all the extra params used on the event.
     */
    public static void publishSectionEvent(@Nullable final String url,
                                           @Nullable final String sectionId,
                                           @Nullable final String sectionType,
                                           @Nullable final Map extraTrackParams) {
        final ActionDispatcher event = new ActionDispatcher(29, url, sectionId, sectionType, extraTrackParams);
        // Publication is handed to CoroutineScopeHelper instead of being sent on the caller's
        // path.
        CoroutineScopeHelper.instance.runOnIO(event);
    }

    /**
     * Generate a track event for capturing user navigations/frictions.
     *
     * @param url         The URL to track.
     * @param sectionId   The ID of the section the URL belongs to.
     * @param sectionType The type of the section the URL belongs to.
     */
    public static void trackFriction(@Nullable final String url,
                                     @Nullable final String sectionId,
                                     @Nullable final String sectionType) {
        final HashMap data = androidx.media3.exoplayer.h.w(
                "path", "/wallet_home",
                "style", "screen");

        // These fixed id and attribution values identify the event as a tap friction.
        data.put("id", "tap_frictions");
        data.put("attributable_to", "mercadopago");

        final Map<String, Object> extraInfo = new HashMap<>();
        // The link is always included, even when null. Section id and component id are left out
        // when null or empty.
        extraInfo.put("link", url);
        if (sectionId != null && !sectionId.isEmpty()) {
            extraInfo.put("section_id", sectionId);
        }
        if (sectionType != null && !sectionType.isEmpty()) {
            extraInfo.put("component_id", sectionType);
        }
        data.put("extra_info", extraInfo);

        MeliDataTracker.trackEvent(null)
                .withApplicationContext("front_core")
                .setPath("/friction")
                .withData(data)
                .send();
    }

}
