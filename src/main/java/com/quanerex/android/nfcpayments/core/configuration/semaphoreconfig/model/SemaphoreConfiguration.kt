/*
 * Wraps nullable semaphore settings as a Configuration tagged semaphore_configuration, the subtype
 * SemaphoreConfigurationSaver accepts.
 */
package com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration

@Model
internal class SemaphoreConfiguration(
    override val data: SemaphoreConfigurationData?,
) : Configuration("semaphore_configuration")
