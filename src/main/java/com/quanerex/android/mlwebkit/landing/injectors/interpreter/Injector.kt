package com.quanerex.android.mlwebkit.landing.injectors.interpreter

import com.quanerex.android.mlwebkit.landing.WebkitLandingActivity

/**
 * Adds something to a landing activity from its deeplink, before the activity is created.
 */
interface Injector {

    fun inject(activity: WebkitLandingActivity)
}
