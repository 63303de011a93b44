/*
 * Reads the tip data version from the store response in the launching intent. It passes a
 * MelidataTracker and a TipVersionTrack for that version to z7.s, then relaunches the same intent
 * on one of two tip selection screens and finishes, showing no UI of its own.
 */
package com.quanerex.android.instore.framework.ui.activities

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.x7
import com.google.android.gms.internal.mlkit_vision_common.z7
import com.quanerex.android.cardform.data.model.response.CardFormResponseDefaults
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.discounts.payers.home.view.items.filters.FiltersTrackingProvider
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.melidata.core.MelidataTracker
import com.quanerex.android.instore.framework.melidata.tracks.TipVersionTrack
import com.quanerex.android.instore.tipselection.ui.TipSelectionActivity

class ISTipsProxyActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to 1 when the extra is missing or is not a StoreResponse, or when it has no
        // checkout data, tip data or version.
        val version = ((intent.getSerializableExtra("store_response") as? StoreResponse)
            ?.checkoutData?.tipData?.version ?: 1).toInt()

        z7.s(
            MelidataTracker(
                (x7.k().d() as FiltersTrackingProvider).trackingService(),
                com.google.android.play.core.appupdate.c.b(),
                CardFormResponseDefaults.trackingContext()
            ),
            TipVersionTrack(version.toString())
        )

        // Reusing the incoming intent keeps its extras for the target, and FORWARD_RESULT hands
        // the target's result to this proxy's caller. Version 2 or higher opens
        // TipSelectionActivityKT; anything lower, including the fallback 1, opens
        // TipSelectionActivity.
        startActivity(
            intent.setClass(
                this,
                if (version >= 2) TipSelectionActivityKT::class.java else TipSelectionActivity::class.java
            )
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        )
        finish()
    }
}
