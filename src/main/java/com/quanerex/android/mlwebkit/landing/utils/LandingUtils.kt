package com.quanerex.android.mlwebkit.landing.utils

/**
 * Helpers of the landing screen; it holds no state.
 */
class LandingUtils
