package com.quanerex.android.mp_home.home.data.remote.provider

import android.content.Context

/**
 * Gives the context through which HomeModule/StoriesModule check the location permission for the
 * X-Location-Enabled header of the home requests.
 */
class PermissionContextProvider(val context: Context)
