package com.quanerex.android.remote.configuration.keepnite

/**
 * Represents an error that occurs when feature flags are undefined.
 */
class FlagsExists() : Throwable("Feature Flags undefined")
