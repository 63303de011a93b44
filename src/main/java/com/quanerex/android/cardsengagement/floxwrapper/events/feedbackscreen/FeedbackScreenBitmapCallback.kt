package com.quanerex.android.cardsengagement.floxwrapper.events.feedbackscreen

import android.graphics.BitmapFactory
import com.google.android.gms.internal.mlkit_vision_common.n8
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.on.demand.resources.core.ktx.ResourceFailure
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import com.quanerex.android.on.demand.resources.core.ktx.ResourceSuccess
import okio.BufferedSource
import java.io.IOException

/**
 * Callback of FeedbackScreenEventPerformer's getBitmap: sets the decoded header image and then shows the
 * Feedback Screen.
 *
 * @property data The Feedback Screen data to render.
 * @property performer The [FeedbackScreenEventPerformer] instance that made the call.
 * @property flox The current [Flox] instance.
 * @constructor Initializes the [FeedbackScreenBitmapCallback] instance.
 */
internal class FeedbackScreenBitmapCallback(
    private val data: FeedbackScreenData,
    private val performer: FeedbackScreenEventPerformer,
    private val flox: Flox
) : (ResourceResult) -> Unit {

    //region Function
    override fun invoke(result: ResourceResult) {
        // A failed resource and an unreadable stream both give a null bitmap, so the header's
        // image is always set or cleared before the screen is shown.
        data.header.setImageBitmap(
            when (result) {
                is ResourceSuccess -> try {
                    val source: BufferedSource = n8.g(result.content)
                    BitmapFactory.decodeStream(source.inputStream())
                } catch (e: IOException) {
                    // An IOException while reading the content falls back to no image instead of
                    // propagating out of the callback.
                    null
                }
                is ResourceFailure -> null
            }
        )
        // This runs for every result, success or failure, so a missing image never stops the
        // Feedback Screen from showing.
        performer.showFeedbackScreen(flox, data)
    }
    //endregion
}
