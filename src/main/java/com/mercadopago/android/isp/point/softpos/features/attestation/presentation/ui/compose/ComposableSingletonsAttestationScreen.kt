/*
 * Holds the composable lambdas used by the attestation screen as single instances in an object, so
 * every caller reuses the same lambda objects. iconContent is the left-chevron icon for the header
 * button. previewContent draws the whole AttestationScreen with a TitleState and no-op callbacks.
 */
package com.mercadopago.android.isp.point.softpos.features.attestation.presentation.ui.compose

import androidx.compose.foundation.layout.l0
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ChevronLeft
import com.mercadopago.android.isp.point.softpos.features.attestation.presentation.viewmodel.state.TitleState
import com.mercadopago.android.isp.point.softpos.v2.CalculatorStrings

@Suppress("TopLevelPropertyNaming", "ObjectPropertyNaming", "MaxLineLength")
internal object ComposableSingletonsAttestationScreen {
    /**
     * Draws nothing, and can fill any slot that needs a composable lambda.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * The contentDescription is null, so the icon itself gives no accessibility text.
     */
    internal val iconContent: @Composable l0.() -> Unit = {
        AndesIcon(AndesIcons.Outlined.ChevronLeft, contentDescription = null)
    }

    internal val previewContent: @Composable () -> Unit = {
        AttestationScreen(
            state = TitleState(CalculatorStrings.ttp_title),
            dispatch = {},
            onHeaderClose = {}
        )
    }
}
