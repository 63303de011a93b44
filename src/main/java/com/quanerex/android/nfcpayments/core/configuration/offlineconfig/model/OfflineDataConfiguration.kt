/*
 * Wraps an OfflineData value as a Configuration, passing the string "offline_config" to the base
 * constructor.
 */
package com.quanerex.android.nfcpayments.core.configuration.offlineconfig.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration

/**
 * Being a data class, equality and hashing follow the overridden data property.
 */
@Model
data class OfflineDataConfiguration(
    override val data: OfflineData,
) : Configuration("offline_config")
