/*
 * Each security level is a function from Context to IoHandler, so securityType(context) builds a
 * new handler per call.
 */
package com.quanerex.android.local.storage.catalog

import android.content.Context
import com.quanerex.android.local.storage.io.EncryptedIoHandler
import com.quanerex.android.local.storage.io.IoHandler
import com.quanerex.android.local.storage.io.PlainIoHandler

sealed class SecurityType : (Context) -> IoHandler {

    /**
     * Standard and Secure both build an EncryptedIoHandler; only Unsecured builds a
     * PlainIoHandler.
     */
    object Standard : SecurityType() {
        override fun invoke(context: Context): IoHandler = EncryptedIoHandler(context)
    }

    object Secure : SecurityType() {
        override fun invoke(context: Context): IoHandler = EncryptedIoHandler(context)
    }

    object Unsecured : SecurityType() {
        override fun invoke(context: Context): IoHandler = PlainIoHandler()
    }
}
