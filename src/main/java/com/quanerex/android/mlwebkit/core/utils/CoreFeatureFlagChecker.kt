/*
 * An empty singleton object, usable only inside its own module.
 */
package com.quanerex.android.mlwebkit.core.utils

internal object CoreFeatureFlagChecker
