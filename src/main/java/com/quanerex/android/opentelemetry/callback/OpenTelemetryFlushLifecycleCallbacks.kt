package com.quanerex.android.opentelemetry.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.Tracer

/**
 * A FragmentManager & ActivityLifecycleCallbacks for activities and fragments flush tracking, with the
 * ViewLoadInstrumentation tracer
 */
class OpenTelemetryFlushLifecycleCallbacks(
    val tracer: Tracer = GlobalOpenTelemetry.get().m("ViewLoadInstrumentation"),
    // active view load span
    var activeSpan: Span? = null
) : FragmentManager.f(), Application.ActivityLifecycleCallbacks {
    /**
     * Starts a new view load span for the fragment.
     */
    override fun f(fragmentManager: FragmentManager, fragment: Fragment) {
        val viewName = fragment.javaClass.simpleName
        // One field holds the span, so a fragment's span replaces the activity's span here.
        activeSpan = tracer.a("ViewLoad").g(viewName).b()
    }

    /**
     * Ends the active span.
     */
    override fun i(fragmentManager: FragmentManager, fragment: Fragment) {
        endActiveSpan()
    }

    /**
     * Ends the active span.
     */
    override fun k(fragmentManager: FragmentManager, fragment: Fragment) {
        endActiveSpan()
    }

    private fun endActiveSpan() {
        // Resume, stop and fragment callbacks all route here, so this can run more than once for
        // one span; the takeIf check gates each call.
        activeSpan?.takeIf { it.j() }?.h()
    }

    /**
     * Starts a view load span for the activity and attaches the fragment lifecycle callbacks to it.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        val viewName = activity.javaClass.simpleName
        activeSpan = tracer.a("ViewLoad").g(viewName).b()
        // Activities that are not AppCompatActivity fail this cast, and the error is swallowed, so
        // they get only the activity span.
        try {
            (activity as AppCompatActivity).supportFragmentManager.j0(this, true)
        } catch (ex: Exception) {
            // ignore
        }

    }

    /**
     * The view load is timed from creation to resume; stop also ends it if resume never came.
     */
    override fun onActivityResumed(activity: Activity) {
        endActiveSpan()
    }

    override fun onActivityPaused(activity: Activity) {
        // do nothing
    }

    override fun onActivityStopped(activity: Activity) {
        endActiveSpan()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        // do nothing
    }

    override fun onActivityStarted(activity: Activity) {
        // do nothing
    }
}
