package com.quanerex.android.ccapcommons.extensions

import android.app.Activity
import android.content.Context

/**
 * The activity behind this context, or null (same as [findActivity]).
 */
fun Context.getActivity(): Activity? = findActivity()

/**
 * True while a screen reader is on (same as [isAccessibilityEnabled]).
 */
fun Context.isAccessibilityActive(): Boolean = isAccessibilityEnabled()
