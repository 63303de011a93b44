package com.quanerex.android.nfcpushprovisioning.core.init.wrapper

import android.app.Activity
import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import java.lang.ref.WeakReference

/**
 * Configuration class to start the SDK.
 *
 * @property activityRef activity reference.
 * @property issuerId issuer identifier.
 * @property url url used by the sdk.
 * @property externalPaymentApp provided Payment application.
 * @property serviceId service identifier. Default value is null.
 */
internal data class TpcSdkConfig(
    val activityRef: WeakReference<Activity>,
    val issuerId: String? = null,
    val url: String?,
    val externalPaymentApp: ExternalPaymentApp,
    val serviceId: String? = null
)
