package com.quanerex.android.mp_home.home.data.remote.provider

import android.content.Context

/**
 * Gives the context through which HomeModule/StoriesModule look up the companion app's package
 * (installed and enabled) for the has_companion query of the home requests.
 */
class CompanionAppProvider(val context: Context)
