/*
 * Data-layer class constructed from a DeveloperSettingsFileProvider and a package name string,
 * both supplied by DeveloperSettingsDiModule.
 */
package com.mercadopago.selling.developer.settings.data

import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsFileProvider

class DeveloperSettingsDataSource(
    getFile: DeveloperSettingsFileProvider,
    packageName: String
)
