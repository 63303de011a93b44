/*
 * Builds a fixed fallback feedback screen that tells the user to check their activities.
 * checkActivitiesScreen reads localized texts through the string lookup provider from
 * DependencyResolverHolder. It assembles a header, a single message row and a footer with two
 * buttons, and builds a webview deeplink from the app context and the signed-in site id. Tracking
 * data, when passed, becomes the screen's advanced configuration, and the returned model is always
 * marked with the fallback source.
 */
package com.quanerex.android.congrats.integration

import android.net.Uri
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.ccapcommons.extensions.isMercadoLibreApp
import com.quanerex.android.ccapcommons.util.MercadoPagoDomains
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.CongratsSdkResourceIds
import com.quanerex.android.congrats.di.resolver.DependencyResolverHolder
import com.quanerex.android.congrats.model.action.Event
import com.quanerex.android.congrats.model.action.FeedbackScreenAction
import com.quanerex.android.congrats.model.config.AdvancedConfiguration
import com.quanerex.android.congrats.model.config.Source
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType
import com.quanerex.android.congrats.model.header.Header
import com.quanerex.android.congrats.model.row.message.MessageRow
import com.quanerex.android.congrats.model.track.BaseInfo
import com.quanerex.android.congrats.model.track.toMap

/**
 * Builds fallback feedback screens.
 */
object FallbackFactory {

    /**
     * Returns a processing [FeedbackModel] whose primary button opens the activities list in a webview.
     *
     * @param baseInfo Optional tracking + experiment data.
     * @param onBackPressed Action for the header and the secondary button; finishes the screen when null.
     */
    fun checkActivitiesScreen(
        baseInfo     : BaseInfo?           = null,
        onBackPressed: DeeplinkAction?     = null
    ): FeedbackModel {
        // A resolver must already be held by DependencyResolverHolder before this runs. Its string
        // lookup provider supplies both the texts and the Android context used for the deeplink
        // scheme.
        val resolver = DependencyResolverHolder.getResolver()
        val stringLookupProvider = resolver.getStringLookupProvider()

        val screenType = ScreenType.Processing
        val title = stringLookupProvider.getString(CongratsSdkResourceIds.congrats_sdk_fallback_check_activities_title)

        val thumbnail = Thumbnail(placeholder = Thumbnail.Placeholder.Icon("WARNING_WHITE"))

        // The header action and the secondary button share the same rule: use onBackPressed, or
        // finish the screen when it is null. Either control therefore leads to the same place.
        val errorHeader = Header(
            title     = title,
            action    = onBackPressed ?: FeedbackScreenAction(Event.Finish),
            thumbnail = thumbnail
        )

        val message = stringLookupProvider.getString(CongratsSdkResourceIds.congrats_sdk_fallback_check_activities_body)
        val rows = listOf(MessageRow(text = message))

        val primaryButtonText = stringLookupProvider
            .getString(CongratsSdkResourceIds.congrats_sdk_fallback_check_activities_primary_button)
        val buttonSize = AndesButtonSize.LARGE

        // customContext wins over defaultContext when both exist. Whichever is chosen decides
        // whether the deeplink uses the meli or the mercadopago scheme.
        val appContext = (stringLookupProvider.customContext ?: stringLookupProvider.defaultContext)
        // When no site id is available, "MLA" is used as the key into the per-country domain
        // table.
        val capitalizedCountryCode = (AuthenticationInstance.siteId ?: "MLA")
        val scheme = if (appContext.isMercadoLibreApp) "meli" else "mercadopago"
        val domain = MercadoPagoDomains.domainsByCountry[capitalizedCountryCode]
        val url = "https://%s/activities/webview-client-list".format(domain)
        val webViewDeeplink = Uri.Builder()
            .scheme(scheme)
            .authority("webview")
            .appendQueryParameter("url", url)
            .build()
            .toString()

        val primaryButton = Button(
            action    = DeeplinkAction(webViewDeeplink),
            label     = primaryButtonText,
            size      = buttonSize,
            hierarchy = AndesButtonHierarchy.QUIET
        )

        val secondaryButton = Button(
            action    = onBackPressed ?: FeedbackScreenAction(Event.Finish),
            label     = stringLookupProvider.getString(
                CongratsSdkResourceIds.congrats_sdk_secondary_button_label
            ),
            size      = buttonSize,
            hierarchy = AndesButtonHierarchy.TRANSPARENT
        )

        // Without baseInfo, advancedConfiguration stays null. Otherwise it carries the experiments
        // over and takes extraData from baseInfo.toMap(). The copy call then sets source to
        // FALLBACK on the finished model.
        return FeedbackModel(
            screenType = screenType,
            header = errorHeader,
            body = rows,
            footer = Footer(
                primary = primaryButton,
                secondary = secondaryButton
            ),
            advancedConfiguration = baseInfo?.let {
                AdvancedConfiguration(
                    experiments = it.experiments,
                    extraData   = it.toMap()
                )
            }
        ).copy(source = Source.FALLBACK)
    }
}
