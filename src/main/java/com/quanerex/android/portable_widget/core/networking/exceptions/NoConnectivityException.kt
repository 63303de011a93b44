package com.quanerex.android.portable_widget.core.networking.exceptions

import java.net.SocketException

/**
 * Thrown when the device has no active internet connection.
 */
internal class NoConnectivityException() : SocketException("No connection available") {
    companion object
}
