package com.quanerex.android.autosuggest.di

import android.app.Application

/**
 * Factory object that allows to create an instance of [AutosuggestComponent].
 */
object AutosuggestComponentFactory {

    /**
     * One component per platform id, held for the object's lifetime; entries are never removed.
     */
    private val instances = mutableMapOf<String, AutosuggestComponent>()

    /**
     * Method to create a [AutosuggestComponent] instance. The component generated is created as a singleton according
     * to the `PLATFORM_ID_KEY` entry. If this parameter is not passed, a shared component without platform id is used.
     *
     * @param application Android [Application]
     * @param config optional configuration parameters according to the map keys defined.
     * @return Instance of [AutosuggestComponent]
     */
    @JvmStatic
    fun getInstance(
        application: Application,
        config: Map<String, String>?
    ): AutosuggestComponent {
        val platformId = config?.get("PLATFORM_ID_KEY") ?: ""
        // An absent or empty platform id shares the single WITHOUT_PLATFORM_ID_KEY entry.
        val composePlatformId = platformId.ifEmpty { "WITHOUT_PLATFORM_ID_KEY" }

        // A cached component is returned unchanged, so later configs for the same platform id are
        // ignored.
        return instances[composePlatformId] ?: run {
            AutosuggestComponentImpl(application, config)
                .also { instances[composePlatformId] = it }
        }
    }
}
