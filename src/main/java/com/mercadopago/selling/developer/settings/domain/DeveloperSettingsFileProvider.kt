/*
 * Domain class built from an Android Context and a DispatcherProvider, both supplied by
 * DeveloperSettingsDiModule.
 */
package com.mercadopago.selling.developer.settings.domain

import android.content.Context
import com.mercadopago.selling.utils.coroutine.DispatcherProvider

class DeveloperSettingsFileProvider(
    context: Context,
    dispatchersProvider: DispatcherProvider
)
