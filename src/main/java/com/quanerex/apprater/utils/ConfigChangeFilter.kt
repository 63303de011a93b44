/*
 * Wraps a collector and forwards a configuration only when it differs, by equals, from the shared
 * default instance; equal values are silently dropped.
 */
package com.quanerex.apprater.utils

import com.quanerex.apprater.dto.RateConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigChangeFilter(
    private val upstream: FlowCollector<RateConfiguration>
) : FlowCollector<RateConfiguration> {

    override suspend fun emit(value: RateConfiguration) {
        if (value != RateAppUtils.defaultConfiguration) {
            upstream.emit(value)
        }
    }

}
