/*
 * Fade-in variant of FadeEventPerformer, which supplies the visibility the view ends in and the
 * animation to run, both read from FadeEventData.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.d4
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeActionInvoker
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.Visibility
import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.data.FadeEventData

/**
 * Flox performer to apply a fade in animation that leaves the view visible.
 */
@FloxEventPerformer(
    dataType = FadeEventData::class,
    key = "fade_in"
)
class FadeInEventPerformer : FadeEventPerformer() {

    /**
     * The target is VISIBLE whatever the data says, unlike fade-out, which takes its target from
     * the payload.
     */
    override fun targetVisibility(data: FadeEventData) = Visibility.VISIBLE

    override fun animate(view: View, data: FadeEventData, onComplete: ComposeActionInvoker) {
        // Passes the view, the duration from the data and the completion action to d4.a.
        d4.a(view, data.duration, onComplete)
    }
}
