/*
 * Assembles a TPCSDKInitServiceImpl from its collaborators: an init listener factory, an init
 * wrapper helper, a provisioning config built on signature keys, and an init tracker. The context
 * is used only by the TrackStorage, which sits inside the frequency limiter that the tracker uses.
 */
package com.quanerex.android.nfcpushprovisioning.core.init

import android.content.Context
import com.quanerex.android.nfcpushprovisioning.core.init.config.ProvisioningConfig
import com.quanerex.android.nfcpushprovisioning.core.init.listener.InitListenerUtils
import com.quanerex.android.nfcpushprovisioning.core.init.tracking.InitTracker
import com.quanerex.android.nfcpushprovisioning.core.init.wrapper.InitWrapperHelper
import com.quanerex.android.nfcpushprovisioning.core.signature.SignatureKeys
import com.quanerex.android.nfcpushprovisioning.core.track.limiter.TrackFrequencyLimiter
import com.quanerex.android.nfcpushprovisioning.core.track.storage.TrackStorage

internal object TPCSDKInitFactory {
    /**
     * Each call builds a new service with a new set of collaborators, since this object caches
     * nothing. Two calls therefore share no tracker, limiter or storage instance.
     */
    fun create(context: Context) = TPCSDKInitServiceImpl(
        tpcSdkInitListenerFactory = InitListenerUtils(),
        tpcSdkInitWrapper = InitWrapperHelper(),
        tpcSdkConfigFactory = ProvisioningConfig(SignatureKeys()),
        tracker = InitTracker(
            trackLimiter = TrackFrequencyLimiter(
                trackRegister = TrackStorage(context)
            )
        )
    )
}
