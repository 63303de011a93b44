/*
 * Marks whether QR data came from a local or a remote source.
 */
package com.quanerex.android.instore.framework.model.qr.emvco

enum class ISQrDataOrigin {
    LOCAL, REMOTE;

    /**
     * This empty companion lets other code add extension functions that are called on the type
     * name.
     */
    companion object
}
