/*
 * Decides, as each activity is created for a signed-in user, whether the screen lock must be
 * enforced, and if so replaces the activity with a blocker screen. onActivityCreated drives the
 * work. It throttles a status fetch and a tracking event by a stored refresh interval and may
 * start a dynamic value-prop use case. It then asks shouldEnforceEnrollment whether the activity
 * is exempt, and calls blockActivity with a block type. The class also implements the face-status
 * callbacks that its fetcher and receiver are given. The screenLockChecked flag is instance state
 * cleared whenever no user is signed in.
 */
package com.quanerex.android.security.security_ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.authentication.SingleSignOnActivity;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.flow_orchestrator.startup_commons.StartupStatus;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.mlwebkit.landing.WebkitLandingActivity;
import com.quanerex.android.mlwebkit.page.ui.WebkitPageActivity;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment;
import com.quanerex.android.security.native_reauth.ui.ReauthActivity;
import com.quanerex.android.security.security_preferences.PreferencesStore;
import com.quanerex.android.security.security_preferences.ScreenLockActivity;
import com.quanerex.android.security.security_preferences.ScreenLockManager;
import com.quanerex.android.security.security_preferences.SecurityPreferences;
import com.quanerex.android.security.security_preferences.api.ApiMarker;
import com.quanerex.android.security.security_preferences.api.BaseSecurityApi;
import com.quanerex.android.security.security_preferences.api.FaceStatusCallback;
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher;
import com.quanerex.android.security.security_preferences.api.ScreenlockStatusReceiver;
import com.quanerex.android.security.security_preferences.api.domain.FaceStatus;
import com.quanerex.android.security.security_preferences.di.DynVpStrategyModule;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;
import com.quanerex.android.security.security_ui.exception.NullIntentException;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerActivity;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.userbiometric.LockScreenActivity;

@SuppressWarnings({"java:S1854", "FieldCanBeLocal"})
public class SecurityUIActivityLifecycleCallback
    implements Application.ActivityLifecycleCallbacks, ApiMarker, FaceStatusCallback {

    // Supplies the lock state read by the enforcement branch and stores face results from
    // successFaceStatus.
    public final ScreenLockStateManager faceStatusProvider;

    // Registered on the REST bus just before each security-status fetch.
    public final ScreenlockStatusReceiver restBusListener;

    // Fetches face status only for activities that shouldEnforceEnrollment exempts.
    public final FaceStatusFetcher blockingLauncher;

    // Its hasShownScreenLockBlocker result chooses between block types 10 and 8.
    public final SecurityUiPreferences blockingPolicy;

    // When false, onActivityCreated only updates screenLockChecked and never blocks or fetches.
    public final boolean callbackEnabled;

    public final DynVpStrategyModule dynVpStrategyModule;

    // Set after an enforcement check (or when the callback is disabled), cleared when no user is
    // signed in; read only in the disabled branch.
    public boolean screenLockChecked;

    public RemoteConfig remoteDataSource;

    // Filled lazily on the first blockActivity call.
    public SecurityUiHelper screenLockHelper;

    // Lets callers supply every collaborator except the value-prop module, which is always the
    // shared INSTANCE.
    public SecurityUIActivityLifecycleCallback(
        @NonNull final ScreenLockStateManager stateManager,
        @NonNull final ScreenlockStatusReceiver statusReceiver,
        @NonNull final FaceStatusFetcher statusFetcher,
        @NonNull final SecurityUiPreferences preferences,
        final boolean isCallbackEnabled) {

        faceStatusProvider = stateManager;
        restBusListener = statusReceiver;
        blockingLauncher = statusFetcher;
        blockingPolicy = preferences;
        callbackEnabled = isCallbackEnabled;
        dynVpStrategyModule = DynVpStrategyModule.INSTANCE;
    }

    // Passes this instance to the receiver and fetcher as their callback target.
    public SecurityUIActivityLifecycleCallback(final boolean callbackEnabled) {
        faceStatusProvider = new ScreenLockStateManager();
        restBusListener = new ScreenlockStatusReceiver(this);
        blockingLauncher = new FaceStatusFetcher(this);
        blockingPolicy = SecurityUiPreferences.instance;
        this.callbackEnabled = callbackEnabled;
        dynVpStrategyModule = DynVpStrategyModule.INSTANCE;
    }

    @Override
    @SuppressWarnings({"java:S3776", "java:S1121", "java:S3358"})
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        // Without a current user id, only screenLockChecked is reset and nothing else runs.
        final String previousUserId = AuthenticationInstance.INSTANCE.getCurrentUserId();
        remoteDataSource = new RemoteConfig(activity.getApplicationContext());

        if (previousUserId != null) {
            if (callbackEnabled) {
                final String userId = ScreenLockManager.currentUserId();
                if (userId != null) {
                    // Example: the refresh interval defaults to 86,400,000 ms. A last check 25
                    // hours ago gives 90,000,000 ms elapsed, which exceeds it, so the event is
                    // tracked and a fetch may start. This method never writes that last-check
                    // value.
                    final long elapsed = System.currentTimeMillis()
                        - SecurityPreferences.store.getLongValue("user.candidate.blocking.lastCheck.{0}", userId);
                    // The refresh time defaults to one day.
                    if (elapsed > SecurityPreferences.store.getLongOrDefault(86400000L,
                        "user.refresh.time.{0}", ScreenLockManager.currentUserId())) {

                        new ScreenLockTracker();
                        // The event's fields are filled from faceStatusProvider's enrollment, OS
                        // and config state before it is sent.
                        final ScreenLockTracker.TrackContext trackContext =
                            new ScreenLockTracker.TrackContext(faceStatusProvider);
                        trackContext.builder = MeliDataTracker.trackEvent("/screenlock/status");
                        trackContext.setEnrollmentStatus();
                        trackContext.setOsStatus();
                        trackContext.setConfig();
                        trackContext.builder.send();

                        final BaseSecurityApi securityApi = restBusListener;
                        // With no network, the fetch is skipped but the event above has already
                        // been sent.
                        if (BaseSecurityApi.isNetworkConnected(activity)) {
                            RestClientBus.register(securityApi);
                            securityApi.service.fetchSecurityStatus();
                        }
                    }
                }

                // A missing last-check value defaults to 0, so the first run for a user passes the
                // one-day test. The AppCompatActivity check is needed because the coroutine scope
                // comes from its lifecycle.
                if (FeatureFlagChecker.isFeatureEnabled("security_preferences_dynamic_value_props_enabled", false)) {
                    final String dynamicVpUserId = ScreenLockManager.currentUserId();
                    if (dynamicVpUserId != null
                        && System.currentTimeMillis() - SecurityPreferences.store.getLongOrDefault(0L,
                        "user.dynamic.vp.lastCheck.{0}", dynamicVpUserId) > 86400000L
                        && activity instanceof AppCompatActivity) {
                        final LifecycleCoroutineScope scope =
                            LifecycleKt.getCoroutineScope(((AppCompatActivity) activity).getLifecycle());
                        dynVpStrategyModule.createDynVpStrategyUseCase(
                            activity.getApplicationContext(),
                            scope
                        ).execute();
                    }
                }

                if (shouldEnforceEnrollment(activity)) {
                    // Blocking needs an enrolled app (or a successful migration of the enrolled
                    // flow), plus either a required lock or the in-callback enrollment flag.
                    if ((ScreenLockManager.isEnrolledApp() || ScreenLockManager.migrateEnrolledFlow())
                        && (faceStatusProvider.isLockRequired()
                        || FeatureFlagChecker.isFeatureEnabled("security_preferences_screenlock_enrollment_in_callback",
                        false))) {

                        // When the device lock is enabled, type 10 follows an earlier blocker and
                        // type 8 applies only while the lock isn't required; otherwise the
                        // activity is left alone. A disabled device lock always gets type 0.
                        if (faceStatusProvider.screenLockManager.isScreenLockEnabled()) {

                            if (blockingPolicy.hasShownScreenLockBlocker()) {
                                blockActivity(activity, 10);
                            } else {
                                boolean goToAutoEnrolled = FeatureFlagChecker.isFeatureEnabled(
                                    "security_preferences_enabled_do_not_go_to_auto_enrolled_activity", true)
                                    && !faceStatusProvider.isLockRequired();

                                if (goToAutoEnrolled) {
                                    blockActivity(activity, 8);
                                }
                            }
                        } else {
                            blockActivity(activity, 0);
                        }
                    }
                    // Marked checked whether or not a block happened.
                    screenLockChecked = true;
                } else {
                    final String facetecUserId = ScreenLockManager.currentUserId();
                    // The face refresh time defaults to one day per user, or 0 when there is no
                    // user id. A blocker activity never triggers a fetch, so its own creation
                    // can't start another one.
                    if (ScreenLockManager.isFacetecCheckExpired(facetecUserId != null
                        ? SecurityPreferences.store.getLongOrDefault(86400000L, "user.facetec.refreshTime.{0}", facetecUserId)
                        : 0L)
                        && !(activity instanceof SecurityBlockerActivity)) {

                        blockingLauncher.fetchFaceStatus(activity);
                    }
                }
            } else {
                // With the callback disabled, eligible activities are only recorded as checked.
                if (shouldEnforceEnrollment(activity) && !screenLockChecked) {
                    screenLockChecked = true;
                }
            }
        } else {
            screenLockChecked = false;
        }
    }

    // Returns true when the activity must be screened. A ScreenLockAware activity decides for
    // itself. The listed lock, reauth and sign-on types are exempt. Webkit screens are exempt when
    // the webkit flag (default true) is on and the intent data carries
    // ignore_screenlock_enrollment=true. Classes under the listed package prefixes are exempt.
    // Example: a WebkitPageActivity opened with ?ignore_screenlock_enrollment=true returns false.
    public final boolean shouldEnforceEnrollment(@NonNull final Activity activity) {
        if (activity instanceof ScreenLockAware) {
            ScreenLockAware awareActivity = (ScreenLockAware) activity;
            return !awareActivity.isScreenLockIgnored();
        }

        boolean eligible = false;

        if (!(activity instanceof IgnoreScreenLockEnrollment)
            && !(activity instanceof ScreenLockActivity)
            && !(activity instanceof LockScreenActivity)
            && !(activity instanceof ReauthActivity)
            && !(activity instanceof SingleSignOnActivity)) {
            boolean isWebkitActivity = false;

            if (activity instanceof WebkitLandingActivity
                || activity instanceof WebkitPageActivity) {
                boolean webkitEnrollmentEnabled = FeatureFlagChecker.isFeatureEnabled(
                    "security_preferences_ignore_enroll_screenlock_webkit", true);

                if (webkitEnrollmentEnabled) {
                    // Guards against an activity with no intent, which would otherwise throw on
                    // getData.
                    Uri data = activity.getIntent() != null
                        ? activity.getIntent().getData() : null;
                    isWebkitActivity = data != null
                        && data.getBooleanQueryParameter(
                        "ignore_screenlock_enrollment",
                        false);
                }
            }

            if ((!isWebkitActivity)) {
                final String activityClassName = activity.getClass().getName();

                if (!(activityClassName.startsWith("com.facetec.sdk")
                    || activityClassName.startsWith("com.quanerex.android.liveness_detection")
                    || activityClassName.startsWith("com.quanerex.android.login")
                    || activityClassName.startsWith("com.quanerex.android.security.native_reauth")
                    || activityClassName.startsWith("com.quanerex.android.security_two_fa")
                    || activityClassName.startsWith("com.quanerex.android.user_blocker")
                    || activityClassName.startsWith("com.quanerex.android.mobile_permissions"))) {
                    eligible = true;
                }
            }
        }

        return eligible;
    }

    // Replaces the activity with a blocker screen for the given type, or during startup only
    // records a tracking event.
    public final void blockActivity(final Activity activity, final int blockType) {
        if (screenLockHelper == null) {
            screenLockHelper = SecurityUiHelper.Companion.getInstance();
        }

        final SecurityUiHelper helper = screenLockHelper;
        if (StartupStatus.INSTANCE.isActive()) {
            // While the startup flow runs, the block is only tracked.
            final String launchExtraInfo = activity != null ? SecurityUiHelper.Companion.buildActivityLabel(activity) : null;
            MeliDataTracker.trackEvent("/friction").withData("path", "/screenlock_enrollment/block_behaviours")
                .withData("style", "none_behaviours").withData("id", "startup_block_behaviours")
                .withData("attributable_to", "examplepay").withData("launch_extra_info", launchExtraInfo).send();
        } else {
            // The country locale is applied before the blocker intent is built.
            SecurityUiHelper.Companion.applyCountryLocale(activity);
            try {
                final String sessionId = helper.getFlowType(blockType);
                final Intent intent = SecurityUiHelper.Companion.createBlockerIntent(activity, blockType, sessionId);
                // The original intent travels with the blocker under "last.intent", so it stays
                // available after this activity finishes.
                intent.putExtra("last.intent", activity.getIntent());
                helper.sendLaunchTrack(activity, blockType, sessionId);
                // The blocker starts before the current activity finishes, so the user never lands
                // on an empty task.
                activity.startActivity(intent);
                activity.finish();
            } catch (NullIntentException e) {
                e.getMessage();
                Log.error(this, e.getMessage(), e);
                new RemoteConfig(activity.getApplicationContext());
                if (FeatureFlagChecker.isFeatureEnabled(
                    "security_preferences_null_intent_finish_not_allowed_activities_for_facetec", true)) {
                    final String activityClassName = activity.getClass().getName();
                    if (!activityClassName.startsWith("com.facetec.sdk")
                        && !activityClassName.startsWith("com.quanerex.android.liveness_detection")
                        && !activityClassName.startsWith("com.quanerex.android.login")
                        && !activityClassName.startsWith("com.quanerex.android.security.native_reauth")
                        && !activityClassName.startsWith("com.quanerex.android.security_two_fa")
                        && !activityClassName.startsWith("com.quanerex.android.user_blocker")) {
                        activity.finish();
                    }
                }
            }
        }
    }

    @Override
    public final void failureFaceStatus() {
        final String userId = ScreenLockManager.currentUserId();
        if (userId != null) {
            final PreferencesStore store = SecurityPreferences.store;
            final long currentTimeMillis = System.currentTimeMillis();
            // Example: with the default 86,400,000 ms refresh, the stored last check becomes now −
            // 85,500,000 ms. When the refresh is 900,000 ms or less, it stores now.
            final long refreshTime = store.getLongOrDefault(86400000L, "user.facetec.refreshTime.{0}", userId);
            // Moves the last check back so the next check runs 15 minutes from now.
            store.putLongValue(currentTimeMillis - (refreshTime > 900000L ? refreshTime - 900000L : 0L),
                "user.facetec.lastCheck.{0}", userId);
        }
    }

    @Override
    public final void successFaceStatus(@Nullable final FaceStatus faceStatus) {
        // A null status is ignored. A non-null one is stored under the "default" key.
        if (faceStatus != null) {
            faceStatusProvider.updateFaceStatus(faceStatus, "default");
        }
    }

    // Losing the connection needs no action here.
    @Override
    public final void notConnected() {
    }

    // All screening happens in onActivityCreated; this and the remaining lifecycle hooks are
    // empty.
    @Override
    public final void onActivityStarted(final Activity activity) {
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity,
        final Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
    }
}
