package com.quanerex.android.ccapcommons.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The activity this context belongs to, unwrapping context wrappers; null for a context with no
 * activity (the application, a service).
 */
fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current != null) {
        if (current is Activity) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}

/** The activity behind this context when it is an AppCompatActivity, else null. */
fun Context.findAppCompatActivity(): AppCompatActivity? = findActivity() as? AppCompatActivity

/**
 * True when a screen reader is on: accessibility is enabled and touch exploration with it.
 */
fun Context.isAccessibilityEnabled(): Boolean {
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
    return manager.isEnabled && manager.isTouchExplorationEnabled
}

/**
 * The lifecycle scope of the activity behind this context, so work ends with the screen; a
 * context with no lifecycle gets a new main-thread scope of its own.
 */
fun Context.toCoroutineScope(): CoroutineScope =
    (findActivity() as? LifecycleOwner)?.lifecycleScope
        ?: CoroutineScope(SupervisorJob() + Dispatchers.Main)
