/*
 * Handles a tap on a top bar item by running each action the item carries. It checks share text,
 * deeplink and track independently, in that order, so one item can trigger all three or none.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.g0
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar

class TopBarItemClickHandler(
    private val context: Context,
    private val onDeeplink: (String) -> Unit,
    private val onTrack: (Track) -> Unit
) : (TopBar.TopBarItem) -> Unit {
    override fun invoke(item: TopBar.TopBarItem) {
        item.shareText?.let { g0.b(context, it) }
        item.deeplink?.let(onDeeplink)
        // The response track is converted with toTrackFromResponse before it reaches onTrack.
        item.track?.let { onTrack(it.toTrackFromResponse()) }
    }
}
