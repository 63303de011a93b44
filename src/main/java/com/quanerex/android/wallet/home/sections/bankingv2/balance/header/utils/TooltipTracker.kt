/*
 * Sends analytics for a section's tooltip: a view track when it is shown and an event track when
 * it is tapped, each on a path built from the section id, with optional extra data.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance.header.utils

import android.content.Context
import com.quanerex.android.melidata.MeliDataTracker

object TooltipTracker {
    fun showTooltip(sectionId: String, data: Map<String, *>?) {
        MeliDataTracker.trackView("/wallet_home/$sectionId/tooltip")
            .withData(data)
            .send()
    }

    fun tapTooltip(context: Context, sectionId: String, data: Map<String, *>?) {
        MeliDataTracker.trackEvent("/wallet_home/$sectionId/tap/tooltip")
            .withData(data)
            .send()
    }
}
