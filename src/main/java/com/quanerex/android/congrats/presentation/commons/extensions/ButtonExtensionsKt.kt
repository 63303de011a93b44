/*
 * Renders a Button by passing render two callbacks. One runs the button's action and forwards its
 * result to the caller's result function. The other runs the action through executeAndTrack with
 * the given tracking type and extra data.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import android.content.Context
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.congrats.model.track.TrackableElementType

fun Button.renderButton(
    context: Context,
    result: (Any?) -> Unit,
    trackableElementType: TrackableElementType,
    extraData: Map<String, Any>? = null
) {
    render(
        context,
        {
            action.execute(context) { result(it) }
            // Both callbacks hand null back to render.
            null
        },
        {
            action.executeAndTrack(
                context = context,
                trackableElementType = trackableElementType,
                extraData = extraData
            )

            null
        }
    )
}
