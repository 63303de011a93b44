package com.quanerex.android.matt.core.utils

import android.net.Uri

/**
 * The deeplink the app was opened with, as chosen by AttrTrackingLifecycleCallbacks: the first
 * one, or a later deferred/short-url one.
 */
object AttrDeeplinkHolder {

    @Volatile
    var deeplink: Uri? = null
}
