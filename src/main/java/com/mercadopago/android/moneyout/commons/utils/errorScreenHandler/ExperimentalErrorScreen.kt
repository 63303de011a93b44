/*
 * Shows a subscription-style error screen for a short list of dashboard error codes. The exception
 * screen handler checks a feature flag and whether the context's number is in
 * experimentalErrorCodes, then passes in the layout it created and a click handler. The texts are
 * chosen here by site and the screen is rendered through ErrorHandler with a fixed image, delay
 * and single action.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.widget.FrameLayout
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.da_management.commons.error.ErrorScreenClickHandler
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.errorux.ErrorImageType
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.dto.ScreenConfigDto

/**
 * Stored as Int because the match is against ErrorContext.number, not against the string error
 * value.
 */
val experimentalErrorCodes = listOf(
    ErrorCodes.FETCH_DASHBOARD.value.toInt(),
    ErrorCodes.UNIFIED_DASHBOARD_VALIDATIONS.value.toInt()
)

/**
 * Renders into the container the caller created; the handler passed in is the screen's only
 * action.
 */
fun showExperimentalErrorScreen(
    container: FrameLayout,
    errorContext: ErrorContext,
    onClickAction: ErrorScreenClickHandler
) {
    val experimentalErrorScreen = container.context.run {
        // The MLB site gets the _pt texts; every other site gets the default strings.
        if (SiteProvider.getInstance().siteId == SiteId.MLB) {
            ScreenConfigDto(
                title = getString(
                    StringResources.moneyout_error_experimental_ux_dat48_title_pt
                ),
                subtitle = getString(
                    StringResources.moneyout_error_experimental_ux_dat48_subtitle_pt
                )
            )
        } else {
            ScreenConfigDto(
                title = getString(
                    StringResources.moneyout_error_experimental_ux_dat48_title
                ),
                subtitle = getString(
                    StringResources.moneyout_error_experimental_ux_dat48_subtitle
                )
            )
        }
    }

    ErrorHandler.showSubscriptionError(
        viewGroup = container,
        errorContext = errorContext,
        config = ScreenConfigBuilder(
            experimentalErrorScreen.title,
            experimentalErrorScreen.subtitle
        ).apply {
            // An empty support text is set and code copying is turned off, unlike the
            // share-receipt screen, which enables copying when it shows support text.
            setInfoContactSupport("")
            setActionOnly(onClickAction)
            setCustomImage(ErrorImageType.ERROR_SERVER)
            setDefaultDelay()
            setCopyCode(false)
        }.build()
    )
}
