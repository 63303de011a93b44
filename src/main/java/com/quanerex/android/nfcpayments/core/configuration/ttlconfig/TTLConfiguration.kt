/*
 * Configuration wrapper tagged "ttl_config" that carries an optional push time limit payload.
 */
package com.quanerex.android.nfcpayments.core.configuration.ttlconfig

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration

@Model
internal data class TTLConfiguration(
    override val data: TTLConfigurationData?,
): Configuration("ttl_config")
