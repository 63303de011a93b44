/*
 * Fade-out variant of FadeEventPerformer. Both its target visibility and the visibility handed to
 * the animation come from the payload's invisibilityType, so the two always agree.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.d4
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeActionInvoker
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.Visibility
import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.data.FadeEventData

/**
 * Flox performer to apply a fade out animation that leaves the view with the invisibility type of the data.
 */
@FloxEventPerformer(
    dataType = FadeEventData::class,
    key = "fade_out"
)
class FadeOutEventPerformer : FadeEventPerformer() {

    /**
     * The target comes from the payload, so the same event type can leave the view in either of
     * its invisibility states.
     */
    override fun targetVisibility(data: FadeEventData) = data.invisibilityType

    override fun animate(view: View, data: FadeEventData, onComplete: ComposeActionInvoker) {
        // Passes the Android visibility constant of invisibilityType, the duration, the view and
        // the completion action to d4.c.
        d4.c(
            data.invisibilityType.androidVisibility,
            data.duration,
            view,
            onComplete
        )
    }
}
