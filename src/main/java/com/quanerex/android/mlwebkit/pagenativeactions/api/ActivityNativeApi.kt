package com.quanerex.android.mlwebkit.pagenativeactions.api

import android.app.Activity
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * Gives native actions the activity hosting the component (the tab bar actions read it). The
 * activity is held weakly, so activity is null once it has been collected or when none was given.
 */
class ActivityNativeApi(activity: Activity?) {
    val activity: Activity? by WeakDelegate(activity)
}
