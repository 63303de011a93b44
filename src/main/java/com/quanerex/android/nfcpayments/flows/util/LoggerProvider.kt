/*
 * FileProvider subclass with all behaviour inherited and an empty companion.
 */
package com.quanerex.android.nfcpayments.flows.util

import androidx.core.content.FileProvider

internal class LoggerProvider : FileProvider() {

    @Suppress("EmptyClassBlock")
    companion object {
    }
}
