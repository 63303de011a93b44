/*
 * Resolves the app's current locale and site id from the context held in dataSource, combining the
 * user's stored configuration, the authentication session and the country configuration. One
 * shared instance comes from getInstance. dataSource must be assigned before either getter is
 * called; until then each getter reports a custom error to error tracking and returns null. Both
 * getters read state on every call and cache nothing.
 */
package com.quanerex.android.commons.site

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.AuthenticationManager
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.site_configurer.SiteConfigurerArgs
import com.quanerex.user.configuration.UserConfigurationProvider
import com.quanerex.user.configuration.dto.UserConfigurationData
import java.util.Locale

/**
 * The private constructor means instances come only from getInstance.
 */
class SiteProvider private constructor() {
    /**
     * Public and mutable, so any caller can replace the source that both getters read.
     */
    var dataSource: SiteConfigurerArgs? = null

    fun getLocale(): Locale? {
        // A local copy lets the null check smart-cast, which a mutable property does not allow,
        // and keeps one value for the whole call.
        val argsInterface: SiteConfigurerArgs? = dataSource
        return if (null != argsInterface) {
            val context: Context = argsInterface.context
            // Loaded again on each call, so a locale change is picked up without restarting.
            val userConfig: UserConfigurationData =
                UserConfigurationProvider.localConfig.loadConfiguration(context)
            // The stored locale has the form "language_country"
            userConfig.locale?.takeIf { it.isNotEmpty() }?.split("_"
            )?.let {
                // For a stored value "es_AR" the split gives ["es", "AR"] and this builds
                // Locale("es", "AR"); a null or empty stored locale falls back to
                // CountryConfigManager.getLocale().
                Locale(
                    it[0],
                    it[1]
                )
            } ?: CountryConfigManager.getLocale()
        } else {

            // Reported with an empty attribute map.
            AppMonitoring.errorTracking.addCustomError(
                Throwable("No data source was setted for getting the Locale"),
                HashMap()
            )
            null
        }
    }

    fun getSiteId(): SiteId? {

        val argsInterface: SiteConfigurerArgs? = dataSource
        return if (null != argsInterface) {

            val started = AuthenticationManager.isStarted()
            val context: Context = argsInterface.context
            // When authentication has started, the session's site id wins and the country config
            // is used only if that id is null; before start only the country config is consulted.
            val country = when (started) {
                true -> {
                    AuthenticationFacade.getSiteId().let {
                        if (it == null) {
                            // The country config id is kept only if SiteId.isValidSite accepts its
                            // name, otherwise the result is null.
                            CountryConfigManager.getCountryConfig(context).id
                                ?.takeIf { site -> SiteId.isValidSite(site.name) }?.name
                        } else {
                            it
                        }
                    }
                }

                false -> {
                    CountryConfigManager.getCountryConfig(context).id
                        ?.takeIf { site -> SiteId.isValidSite(site.name) }?.name
                }
            }
            SiteId.valueOfCheckingNullability(country)

        } else {
            AppMonitoring.errorTracking.addCustomError(
                Throwable("No data source was setted for getting the site ID"),
                HashMap()
            )
            null
        }
    }


    companion object {
        private var instance: SiteProvider? = null

        @JvmStatic
        fun getInstance(): SiteProvider {
            // Locking on the class object makes concurrent first calls create a single instance.
            synchronized(SiteProvider::class.java) {
                if (null == instance) {
                    instance = SiteProvider()
                }

                return instance as SiteProvider
            }
        }
    }

}
