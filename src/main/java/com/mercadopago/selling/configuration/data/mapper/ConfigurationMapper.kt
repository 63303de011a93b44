package com.mercadopago.selling.configuration.data.mapper

import com.mercadopago.selling.configuration.data.dto.ConfigurationDto
import com.mercadopago.selling.data.domain.model.sellingconfiguration.ConfigurationModel
import com.mercadopago.selling.data.domain.model.sellingconfiguration.DestinationModel
import com.mercadopago.selling.data.domain.model.sellingconfiguration.DocumentAmountModel
import com.mercadopago.selling.data.domain.model.sellingconfiguration.NavigationGraphModel
import com.mercadopago.selling.data.domain.model.sellingconfiguration.OutputStateModel
import com.mercadopago.selling.data.domain.model.sellingconfiguration.PluginsConfigurationModel
import com.mercadopago.selling.data.domain.model.sellingconfiguration.SystemMapModel
import com.mercadopago.selling.data.domain.model.sellingconfiguration.ValueModel
import com.mercadopago.selling.data.domain.model.sellingconfiguration.ViewToggleConfigurationModel

class ConfigurationMapper(
    private val documentAmountMapper: DocumentAmountMapper,
    private val navigationGraphMapper: NavigationGraphMapper,
    private val pluginsConfigurationMapper: PluginsConfigurationMapper,
    private val systemMapMapper: ConfigurationMapperHelper,
    private val viewToggleConfigurationMapper: ViewToggleConfigurationMapper
) {
    /**
     * A null documentAmountDto gives a null documentAmountModel, while the navigation graph,
     * plugins, system map and view toggle lists are always mapped and keep their DTO length.
     */
    fun toDomain(configurationDto: ConfigurationDto): ConfigurationModel = ConfigurationModel(
        documentAmountModel = configurationDto.documentAmountDto?.let {
            // Each value keeps its min, and its whitelist goes straight to the min-value whitelist
            // mapper with no null check, unlike the other whitelists here.
            DocumentAmountModel(
                value = it.valueDto.map { valueDto ->
                    ValueModel(
                        min = valueDto.min,
                        whitelist = documentAmountMapper.minValueMapper.whitelistMapper.mapToDomain(valueDto.whitelist)
                    )
                }
            )
        },
        navigationGraphModel = configurationDto.navigationGraphDto.map { navigationDto ->
            NavigationGraphModel(
                backDisabled = navigationDto.backDisabled,
                outputState = navigationDto.outputStateDto?.map { outputStateDto ->
                    OutputStateModel(
                        destination = outputStateDto.destinationDto?.map { destinationDto ->
                            DestinationModel(
                                deeplink = destinationDto.deeplink,
                                destination = destinationDto.destination,
                                replace = destinationDto.replace,
                                whitelist = destinationDto.whitelist?.let {
                                    // A null outputStateDto, destinationDto or destination
                                    // whitelist stays null at that level, and the whitelist mapper
                                    // runs only when a whitelist is present.
                                    navigationGraphMapper.outputStateMapper.destinationMapper.whitelistMapper.mapToDomain(
                                        it
                                    )
                                },
                                needsAnimation = destinationDto.needsAnimation
                            )
                        },
                        stateId = outputStateDto.stateId
                    )
                },
                systemId = navigationDto.systemId
            )
        },
        pluginsConfigurationModel = configurationDto.pluginsConfigurationDto.map {
            // A plugin with no whitelist keeps a null whitelist instead of calling the mapper.
            PluginsConfigurationModel(
                pluginId = it.pluginId,
                whitelist = it.whitelist?.let { whitelistDto ->
                    pluginsConfigurationMapper.whitelistMapper.mapToDomain(
                        whitelistDto
                    )
                }
            )
        },
        systemMapModel = configurationDto.systemMapDto.map {
            // System map entries are copied field for field with no extra mapping.
            SystemMapModel(plugins = it.plugins, system = it.system)
        },
        viewsTogglesConfigurationModel = configurationDto.viewsTogglesConfigurationDto.map {
            // The DTO field is spelled whiteList here; a null value gives a null model whitelist.
            ViewToggleConfigurationModel(
                id = it.id,
                whitelist = it.whiteList?.let { whiteListDto ->
                    viewToggleConfigurationMapper.whitelistMapper.mapToDomain(
                        whiteListDto
                    )
                }
            )
        }
    )
}
