/*
 * Handles a tap on one top bar action by opening its deeplink, if it has one, and then reporting
 * its track through onTrack.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar

import android.content.Context
import androidx.core.net.toUri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrack
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar

internal class ActionClickHandler(
    private val topBarItem: TopBar.TopBarItem,
    private val context: Context,
    private val onTrack: (Track?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A null or empty deeplink starts no activity, but the tracking call below still runs.
        topBarItem.deeplink?.takeIf(String::isNotEmpty)?.also { deeplink ->
            context.startActivity(SafeIntent(context, deeplink.toUri()))
        }
        val icon = topBarItem.icon
        // With no track on the item, onTrack receives null.
        onTrack(topBarItem.track?.toTrack())
    }
}
