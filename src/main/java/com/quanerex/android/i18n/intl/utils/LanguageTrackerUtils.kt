/*
 * Sends a language-configuration tracking event, behind a remote flag, only when storage reports
 * that the app site, user and device values changed. storage must be assigned before trackEvent is
 * called.
 */
package com.quanerex.android.i18n.intl.utils

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.i18n.intl.data.storage.LanguageStorage
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.Locale

internal object LanguageTrackerUtils {

    var storage: LanguageStorage? = null

    suspend fun trackEvent() {
        // Throws IllegalArgumentException while storage is still null, before the flag is read.
        requireNotNull(storage) { "LanguageTrackerUtils not initialized. Did you forget to call init()?" }
        // The flag defaults to false, so nothing is tracked unless it is enabled.
        if (FeatureFlagChecker.isAsyncFeatureEnabled("track_i18n_language_configuration_flag", false)) {
            val appSiteLanguage = SiteProvider.getInstance().getLocale()?.language
                ?: Locale.getDefault().language
            // Taken from the site id, empty when that is null.
            val userLanguage = AuthenticationInstance.siteId.orEmpty()
            val deviceLanguage = ConfigurationCompat
                .getLocales(Resources.getSystem().configuration)
                .get(0)
                ?.language
                .orEmpty()
            // Without a storage the change can't be checked, so the event is sent anyway.
            val hasChanged = storage?.hasLanguageChanged(
                appSiteLanguage,
                userLanguage,
                deviceLanguage
            ) ?: true
            // Unchanged values end here with no event sent.
            if (hasChanged.not()) return
            MeliDataTracker
                .trackEvent("/i18n/language_configuration")
                .withData(
                    mapOf(
                        "app_site_language" to appSiteLanguage,
                        "user_language" to userLanguage,
                        "device_language" to deviceLanguage
                    )
                )
                .send()
        }
    }
}
