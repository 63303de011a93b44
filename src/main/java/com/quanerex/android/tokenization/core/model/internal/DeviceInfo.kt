/*
 * Builds and keeps a DeviceFingerprint from the given Context when constructed.
 */
package com.quanerex.android.tokenization.core.model.internal

import android.content.Context

class DeviceInfo(context: Context) {

    private val fingerprint: DeviceFingerprint = DeviceFingerprint(context)
}
