/*
 * The two outcomes the landing view model posts: open a deeplink, or fail.
 */
package com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.ui.viewmodel

import android.net.Uri

sealed class DeviceGrantState {
    class Navigation(val navigationDeeplink: Uri) : DeviceGrantState()
    object Error : DeviceGrantState()
}
