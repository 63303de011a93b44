package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.NfcStorageProvider

/**
 * Answers compatibility by asking the NfcStorageProvider instance obtained from the given context.
 */
internal fun GetDeviceRootedStatusNativeAction.isCompatible(
    context: Context,
): Boolean {
    return NfcStorageProvider.getInstance(context).isDeviceCompatible()
}
