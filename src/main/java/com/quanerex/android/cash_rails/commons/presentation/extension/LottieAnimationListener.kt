/*
 * Handles the on-demand Lottie download: on success it sets looping and starts playback on the
 * animation view, and on failure it passes the error to the callback.
 */
package com.quanerex.android.cash_rails.commons.presentation.extension

import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.on.demand.resources.core.listener.OnDemandResourceListener
import java.io.BufferedReader
import java.io.InputStreamReader
import okio.Source
import okio.buffer
import org.json.JSONObject

/**
 * Only -1 is treated specially in onSuccess, and every other loopCount turns looping off.
 */
internal class LottieAnimationListener(
    val animationView: CanvasAnimationView,
    val loopCount: Int,
    val onError: (Throwable) -> Unit
) : OnDemandResourceListener {
    override fun onFailure(lottieName: String, exception: Throwable) {
        onError(exception)
    }

    override fun onSuccess(lottieName: String, source: Source) {
        val inputStream = source.buffer().inputStream()
        val reader = BufferedReader(InputStreamReader(inputStream))
        // Parses just the first line as JSON and discards the result, so the view is only
        // configured if that line is a valid JSON object.
        JSONObject(reader.readLine()).toString()

        // A loop count of -1 makes the animation loop forever
        animationView.setLoopAnimation(loopCount == -1)
        animationView.setAnimationSource(
            CanvasResource.Odr(
                lottieName
            )
        )
        animationView.playAnimation(CanvasAnimationListener())
        inputStream.close()
    }
}
