package com.quanerex.android.security.native_reauth.ui.utils

import android.app.Activity
import android.content.Context

/**
 * The reauth screen as the reauth pieces need it: the activity itself, and its application
 * context for what must outlive the screen (the stored reauth data).
 */
class ReauthActivityHelper(val activity: Activity) {

    val context: Context
        get() = activity.applicationContext
}
