package com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.providers

import android.os.Build

/**
 * The Android version the app runs on, read by the clipboard accessor to pick the clear method.
 */
class BuildVersionProvider {
    fun getSdkInt(): Int = Build.VERSION.SDK_INT
}
