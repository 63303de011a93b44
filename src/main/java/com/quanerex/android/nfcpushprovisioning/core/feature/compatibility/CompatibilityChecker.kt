/*
 * Holds a compatibility storage provider and two lists of SDK error types. One list is for Samsung
 * Pay and one for Google Pay, and each holds a single entry.
 */
package com.quanerex.android.nfcpushprovisioning.core.feature.compatibility

import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType
import com.quanerex.android.nfcpushprovisioning.core.feature.compatibility.storage.CompatibilityStorageProvider

class CompatibilityChecker (private val storage: CompatibilityStorageProvider) {

    private val spayErrors = arrayListOf(
        TPCSDKErrorType.TPC_SPAY_NOT_SAMSUNG_DEVICE
    )

    private val gpayErrors = arrayListOf(
        TPCSDKErrorType.GPAY_INCOMPATIBLE
    )
}
