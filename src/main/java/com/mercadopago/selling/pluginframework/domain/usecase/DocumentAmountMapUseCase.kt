/*
 * Builds a site-to-minimum-amount lookup from the repository's document amount configuration, run
 * through the plugin mapper. A failed fetch, or a null anywhere along that chain, yields an empty
 * map.
 */
package com.mercadopago.selling.pluginframework.domain.usecase

import com.mercadopago.selling.data.configuration.domain.repository.DocumentAmountRepository
import com.mercadopago.selling.pluginframework.domain.mapper.PluginMapper
import java.math.BigDecimal

internal class DocumentAmountMapUseCase(
    private val documentConfigurationMapper: PluginMapper,
    private val documentAmountRepository: DocumentAmountRepository
) : PluginUseCase {
    // Maps each site to its minimum amount; a null key applies when no sites are listed.
    fun buildAmountMap() =
        documentAmountRepository.featureData.getOrNull()
            ?.documentAmount
            ?.let { documentConfigurationMapper.toPluginModel(it) }
            ?.value?.flatMap { mapping ->
                val minAmount = BigDecimal("${mapping.min}")
                // A null or empty whitelist, or an entry with null sites, adds a null key. toMap
                // keeps the last value for each key, so two such mappings with mins 5 then 10
                // leave null mapped to 10.
                mapping.whitelist?.takeIf { it.isNotEmpty() }?.flatMap { whitelist ->
                    whitelist.sites?.map { site ->
                        site to minAmount
                    } ?: listOf(null to minAmount)
                } ?: listOf(null to minAmount)
            }?.toMap() ?: emptyMap()
}
