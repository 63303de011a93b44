/*
 * Calls the SimpleBanner composable again with the title, icon, deeplink, track and handler it
 * captured, drawing into whatever Composer it receives.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.Composer

import androidx.compose.runtime.updateChangedFlags
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.TrackResponse

internal class SimpleBannerContent(private val title: String, private val icon: String, private val deeplink: String, private val track: TrackResponse, private val onAction: (String, TrackResponse) -> Unit, private val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * The captured changed value has its lowest bit set and is passed through updateChangedFlags
     * before it reaches SimpleBanner.
     */
    override fun invoke(composer: Composer, flags: Int) { SimpleBanner(title, icon, deeplink, track, onAction, composer, updateChangedFlags(changed or 1)) }
}
