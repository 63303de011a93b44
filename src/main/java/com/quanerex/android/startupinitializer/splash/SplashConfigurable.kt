/*
 * After configure registers it with the Application, it is told about every activity the app
 * creates. For each activity that is not a splash activity, it resolves the theme's
 * windowBackground. If that is one of the splash backgrounds or the app window background color,
 * it swaps in a plain background drawable. All other lifecycle callbacks do nothing.
 */
package com.quanerex.android.startupinitializer.splash

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.ui.R as BUI

class SplashConfigurable : Configurable, Application.ActivityLifecycleCallbacks {

    // Reused for every theme attribute lookup
    val typedValue = TypedValue()

    /**
     * Needs the Application itself; any other Context makes the cast throw ClassCastException.
     */
    override fun configure(context: Context) {
        (context as Application).registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Splash activities keep their splash background.
        if (activity is AbstractSplashActivity) return
        val theme = activity.theme
        val out = typedValue
        // With resolveRefs set to true, resourceId holds the resource that the attribute finally
        // points to, not an intermediate reference.
        theme.resolveAttribute(android.R.attr.windowBackground, out, true)
        if (listOf(
                DrawableResources.startup_initializer_splash_background, // default splash background
                DrawableResources.splash_gradient,
                ColorResources.application_window_background
            ).contains(out.resourceId)
        ) {
            activity.window.setBackgroundDrawableResource(BUI.drawable.background_color)
        }
    }

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit
}
