/*
 * Tracks screen views and inbound URI parameters for login screens. onCreate prepares a view track
 * builder and, when the launching URI has a non-empty tool parameter, sends a separate inbound
 * event. onStart, unless the last save came from an orientation change, replaces the builder if it
 * was already sent, defaults its path to "/unknown/" plus the class name, and sends it unless it
 * is deferred. The rotated flag and the builder survive recreation through saved state, and
 * newIntentReceived decides the sent_again value of the next rebuilt builder.
 */
package com.quanerex.android.login.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.login.extension.ActivityExtensionsKt;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.utils.DeeplinkParser;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen;
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment;
import com.quanerex.android.security.security_preferences.LockSettings;
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour;

/**
 * Base activity to track generic information.
 */
public class AbstractTrackedLoginActivity extends AbstractActivity implements IgnoreScreenLockEnrollment,
    AppLockIgnoreScreen
{

    /**
     * True when the last save happened during an orientation change; it suppresses view tracking
     * in onStart and stays set until the next save.
     */
    public boolean rotated;

    /**
     * Set by onNewIntent and cleared by onCreate and initTrackBuilder.
     */
    public boolean newIntentReceived = false;

    public TrackBuilder trackBuilder;

    /**
     * Read once per instance, defaulting to false; onStart copies it into the lock settings each
     * time.
     */
    public final boolean ignoreScreenLockFlag =
        FeatureFlagChecker.isFeatureEnabled("login_ignore_screenlock", false);

    @Override
    public final void onBehavioursCreated(final BehaviourCollection collection)
    {
        // Runs when the behaviour collection is created; the user-blocker behaviour, if present,
        // is told to skip its block.
        ActivityExtensionsKt.skipLoginIfSessionless(this);
        ActivityExtensionsKt.enableOperatorSupport(this);

        UserBlockerBehaviour userBlockerBehaviour =
            (UserBlockerBehaviour) collection.getBehaviour(UserBlockerBehaviour.class);

        if (userBlockerBehaviour != null)
        {
            userBlockerBehaviour.skipBlock();
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null)
        {
            rotated = savedInstanceState.getBoolean("ROTATED", false);
        }
        newIntentReceived = false;
        initTrackBuilder();

        // Example: "?tool=a&word=b&id=7" sends go=7; a go parameter always wins over id; with
        // neither present, the whole URI is sent as go.
        if ((getIntent() != null) && (getIntent().getData() != null) && !TextUtils
            .isEmpty(getIntent().getData().getQueryParameter("tool")))
        {
            final Uri data = getIntent().getData();
            TrackBuilder trackBuilder = MeliDataTracker.trackEvent("/traffic/inbound/matt");
            trackBuilder.withData("tool", data.getQueryParameter("tool"))
                .withData("word", data.getQueryParameter("word"));

            if (data.getQueryParameter("go") == null)
            {

                if (data.getQueryParameter("id") == null)
                {
                    trackBuilder.withData("go", data);
                }
                else
                {

                    trackBuilder.withData("go", data.getQueryParameter("id"));
                }
            }
            else
            {

                trackBuilder.withData("go", data.getQueryParameter("go"));
            }
            trackBuilder.send();
        }
    }

    @Override
    public void onNewIntent(final Intent intent)
    {
        // Marks the next rebuilt builder as not sent again, since the screen received a new
        // intent.
        newIntentReceived = true;
        super.onNewIntent(intent);
    }

    @Override
    public final void onRestoreInstanceState(final Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null)
        {
            rotated = savedInstanceState.getBoolean("ROTATED", false);
            // This runs after onStart, so the restored builder replaces the one built in onCreate
            // for later use.
            trackBuilder = (TrackBuilder) savedInstanceState.getSerializable("MELIDATA_TRACK_BUILDER");
        }
    }

    @Override
    public void onSaveInstanceState(@SuppressWarnings("NullableProblems") final Bundle outState)
    {
        // The changing-configurations mask includes the orientation bit only while the activity is
        // being torn down for rotation; otherwise rotated becomes false.
        rotated = (getChangingConfigurations() & ActivityInfo.CONFIG_ORIENTATION) == ActivityInfo.CONFIG_ORIENTATION;
        outState.putBoolean("ROTATED", rotated);

        if (trackBuilder != null)
        {
            outState.putSerializable("MELIDATA_TRACK_BUILDER", trackBuilder);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart()
    {
        // Set before super.onStart so the lock settings already hold this instance's flag.
        LockSettings.INSTANCE.biometricEnabled = ignoreScreenLockFlag;
        super.onStart();

        // Any failure while building or sending the view track is swallowed so that start-up and
        // the crash log line still run.
        try
        {
            if (!rotated)
            {
                initTrackBuilder();
                if (trackBuilder.getPath() == null)
                {
                    // E.g.
                    // "/unknown/com.quanerex.android.login.activities.AbstractLoginActivity".
                    trackBuilder.setPath("/unknown/" + getClass().getName());
                }

                trackBuilder.withApplicationContext("auth-android_login");

                // Deferred builders are not sent here.
                if (trackBuilder.getTrackMode() != TrackMode.DEFERRED)
                {
                    trackBuilder.send();
                }

            }
        }
        catch (Throwable e)
        {
            // do nothing
        }

        final String name = getClass().getName();

        // isEmpty(null) is true, so the plain class name is logged on every start.
        CrashReporter.log(!TextUtils.isEmpty(null) ? name + " null" : name);
    }

    @Override
    public final void startActivityForResult(@SuppressWarnings("NullableProblems") final Intent intent,
        final int requestCode)
    {
        // The two-argument form is forwarded with a null options bundle.
        super.startActivityForResult(intent, requestCode, null);
    }

    public final void initTrackBuilder()
    {

        // A new builder is made only when none exists or the current one was already sent. Trace:
        // onCreate builds one, the first onStart sends it, and a later onStart with no new intent
        // rebuilds with sent_again=true.
        if ((trackBuilder == null) || trackBuilder.isSent())
        {
            final boolean sentAgain = (trackBuilder != null) && trackBuilder.isSent() && !newIntentReceived;
            newIntentReceived = false;
            // The view path starts as null, so onStart fills in the "/unknown/" default unless a
            // subclass sets one.
            trackBuilder = MeliDataTracker.trackView(null);
            trackBuilder.setTrackMode(TrackMode.NORMAL);
            trackBuilder.withData("sent_again", sentAgain);

            if (getIntent() != null)
            {
                Uri uri = getIntent().getData();
                // Fragment data parsed from the intent's URI is attached only when the parser
                // returns non-null.
                String fragmentData =
                    DeeplinkParser.parse(uri);

                if (fragmentData != null)
                {
                    trackBuilder.withFragmentData(fragmentData);
                }
            }
        }
    }
}
