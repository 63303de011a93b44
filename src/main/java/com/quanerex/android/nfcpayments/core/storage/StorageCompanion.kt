/*
 * Declares a class whose only member is an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.storage

class StorageCompanion {
    companion object {
    }
}
