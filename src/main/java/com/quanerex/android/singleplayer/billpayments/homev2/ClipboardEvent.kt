/*
 * Models the three outcomes a clipboard prompt button can ask the home screen to carry out.
 */
package com.quanerex.android.singleplayer.billpayments.homev2

sealed class ClipboardEvent {
    data class LaunchDeeplink(val deeplink: String, val removeFromStack: Boolean) : ClipboardEvent()
    object Dismiss : ClipboardEvent()
    object Continue : ClipboardEvent()
}
