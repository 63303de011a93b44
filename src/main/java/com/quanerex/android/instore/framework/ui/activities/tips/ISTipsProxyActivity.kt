/*
 * Picks a tip-selection screen from the version in the serialized StoreResponse extra and tracks
 * that version. It then restarts the incoming intent, extras included, against the chosen class.
 */
package com.quanerex.android.instore.framework.ui.activities.tips

import android.content.Intent
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.melidata.tracks.ScreenRouterTrack
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.tipselection.ui.TipSelectionActivity

internal class ISTipsProxyActivity : AbstractActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val storeResponse = intent.getSerializableExtra("store_response") as? StoreResponse
        // Falls back to 1 when the extra is missing, is not a StoreResponse, or any link is null.
        // A version of 3 selects the restyled screen, just as 2 does.
        val tipsRestyledVersion = storeResponse?.checkoutData?.tipData?.version ?: 1
        MelidataProvider.createTrackerAdapter().track(
            ScreenRouterTrack(
                screenName = "tips_screen",
                version = tipsRestyledVersion.toString()
            ),
            initialStep = null
        )
        intent.setClass(
            this,
            if (tipsRestyledVersion >= 2) TipSelectionActivityKT::class.java else TipSelectionActivity::class.java
        )
        // Because the proxy finishes at once, this flag forwards the tip screen's result to
        // whoever started the proxy.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        finish()
    }

    companion object
}
