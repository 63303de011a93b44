package com.quanerex.android.mlwebkit.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs [action] on the main thread: at once when called there, else posted to it. Navigation
 * interceptors may be called off the main thread, and activities must be started from it.
 */
fun runAction(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action()
    } else {
        Handler(Looper.getMainLooper()).post(action)
    }
}
