/*
 * Builds the RMUNavigation for a registration attempt from the app's package name, a requested
 * entity, the contextual string from the query and the site of the current country config. When
 * the entity or the site cannot be resolved, it falls back to fixed defaults.
 */
package com.quanerex.android.meliuser.registration.data.provider

import android.app.Application
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.meliuser.registration.data.model.RMUContextualData
import com.quanerex.android.meliuser.registration.data.model.RMUContextualParameters
import com.quanerex.android.meliuser.registration.data.model.RMUEntity
import com.quanerex.android.meliuser.registration.data.model.RMUNavigation
import java.util.Locale

class NavigationProvider {
    companion object {
        private val defaultEntity = RMUEntity.PF
        private val defaultSiteId = SiteId.MLA.toString()

        fun buildNavigation(
            application: Application,
            entityName: String?,
            contextualFromQuery: String,
            contextualParameters: RMUContextualParameters,
        ): RMUNavigation {
            // The site id is lowercased with the default locale. A null or blank site uses
            // defaultSiteId, lowercased the same way. contextualFromQuery goes in twice: once as
            // its own argument and once inside the contextual data.
            return RMUNavigation(
                application.packageName,
                entityName?.let {
                    // Matching ignores case, so "pf" selects PF. A null or unmatched name falls
                    // back to defaultEntity.
                    RMUEntity.entries.firstOrNull { type ->
                        type.name.equals(entityName, true)
                    }
                } ?: defaultEntity,
                contextualFromQuery,
                CountryConfigManager.getCountryConfig(application).siteId
                    ?.toString()
                    ?.takeIf { !it.isNullOrBlank() }
                    ?.lowercase(Locale.getDefault())
                    ?: defaultSiteId.lowercase(Locale.getDefault()),
                contextual = RMUContextualData(contextualFromQuery, contextualParameters)
            )
        }
    }
}
