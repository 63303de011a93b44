/*
 * DeveloperSettingsRepository implementation wrapping a DeveloperSettingsDataSource;
 * DeveloperSettingsDiModule binds it to that interface.
 */
package com.mercadopago.selling.developer.settings.domain

import com.mercadopago.selling.developer.settings.data.DeveloperSettingsDataSource

class DeveloperSettingsLoggerImpl(
    fileLogger: DeveloperSettingsDataSource
) : DeveloperSettingsRepository
