/*
 * Applies app-wide behaviour to every activity through the activity lifecycle callbacks. On
 * creation it sets a black navigation bar and may force portrait; on start it preloads flags and
 * may prompt for an app rating; start and resume track the last visible screen for the reset-app
 * flow. The reset-app steps share state through ResetAppController: creation passes the saved
 * state to recordOriginalActivity, saving state writes the activity's identity under a fixed key,
 * and start and resume update lastVisibleScreen. Each flag is read at callback time with false as
 * the default.
 */
package com.mercadopago.core

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.moduletracking.ModuleResolver
import com.quanerex.android.ignite.core.infrastructure.instance.Ignite
import com.quanerex.android.navigation_manager.commons.contracts.CommonsContract
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.apprater.utils.RateAppUtils
import com.mercadopago.wallet.resetApp.ResetAppController
import timber.log.Timber

internal class MainActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.window.navigationBarColor =
            ContextCompat.getColor(activity, android.R.color.black)

        // The try covers both the orientation logic and recordOriginalActivity, so an exception in
        // the orientation part also skips the recording; the navigation bar color is set outside
        // it, so a failure there propagates.
        try {
            // force portrait unless disabled by flag, for Point modules, or when landscape was requested
            if (!FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_FORCE_DISABLED_ORIENTATION, false)) {
                // Example: a module resolved as "point" in any case keeps its orientation, while
                // any other activity whose requested orientation is not exactly
                // SCREEN_ORIENTATION_LANDSCAPE, including unspecified or reverse landscape,
                // becomes portrait.
                if (!POINT_MODULE.equals(ModuleResolver.resolve(activity.javaClass.name).value, ignoreCase = true) &&
                    activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }

            ResetAppController.recordOriginalActivity(activity, savedInstanceState)
        } catch (e: Exception) {
            Timber.e(e, ORIENTATION_ERROR_LOG_MESSAGE)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Flags are preloaded on every start of any AbstractActivity while logged in, not only the
        // first.
        if (AuthenticationFacade.isUserLogged() && activity is AbstractActivity) {
            Ignite.preloadFlags()
        }
        // CommonsContract marks the tab-bar home activity (BottomBarActivity).
        if (activity is CommonsContract && AuthenticationFacade.isUserLogged()) {
            // Every CommonsContract activity must also be an AppCompatActivity, otherwise this
            // cast throws.
            RateAppUtils.getInstance().promptUserForAppRating(activity as AppCompatActivity)
        }
        // Called on both start and resume, so lastVisibleScreen follows the activity that most
        // recently came to the front.
        logResetAppActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is CommonsContract && AuthenticationFacade.isUserLogged()) {
            // The rating helper's job is cancelled only under the same conditions that allow the
            // prompt in onActivityStarted.
            RateAppUtils.getInstance().job?.cancel()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        logResetAppActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_RESET_APP, false)) {
            // Stores the activity's toString, which by default holds the class name and identity
            // hash and so marks this instance; nothing is written while the flag is off.
            outState.putString(KEY_ORIGINAL_ACTIVITY_IDENTIFIER, activity.toString())
        }
    }

    // remembers the last visible activity unless its class is excluded from the reset flow
    private fun logResetAppActivity(activity: Activity) {
        if (FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_RESET_APP, false)) {
            // The class name is checked against the exclusion set, and the toString value
            // identifies the instance.
            val currentActivity = activity.javaClass.name to activity.toString()
            if (!ResetAppController.lockScreenActivities.contains(currentActivity.first)) {
                ResetAppController.lastVisibleScreen = currentActivity
            }
        }
    }

}

/**
 * Also logged when recordOriginalActivity fails, since both run in the same try.
 */
private const val ORIENTATION_ERROR_LOG_MESSAGE = "Cant set orientation"
private const val FEATURE_FLAG_FORCE_DISABLED_ORIENTATION = "orientation_force_disabled"
private const val POINT_MODULE = "Point"
private const val FEATURE_FLAG_RESET_APP = "reset_app_after_time"
private const val KEY_ORIGINAL_ACTIVITY_IDENTIFIER = "com.mercadopago.wallet.resetApp.ORIGINAL_ACTIVITY_IDENTIFIER"
