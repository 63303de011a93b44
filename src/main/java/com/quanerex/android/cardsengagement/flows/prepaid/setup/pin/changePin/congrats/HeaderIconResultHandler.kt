/*
 * Turns the outcome of an on-demand resource load into a header bitmap for the change-PIN congrats
 * screen. Each branch ends in one showHeaderIcon call with the congrats data. Null is passed when
 * the load failed, when the stream could not be read, or when the result is of another type.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.congrats

import android.graphics.BitmapFactory
import com.google.android.gms.internal.mlkit_vision_common.n8
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.on.demand.resources.core.ktx.ResourceFailure
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import com.quanerex.android.on.demand.resources.core.ktx.ResourceSuccess
import java.io.IOException

class HeaderIconResultHandler(
    private val builder: ChangePinCongratsBuilder,
    private val data: ChangePinCongratsData
) : (ResourceResult) -> Unit {
    override fun invoke(result: ResourceResult) {
        when (result) {
            is ResourceSuccess -> {
                val bitmap = try {
                    val stream = n8.g(result.resource)
                    // BitmapFactory returns null for bytes it cannot decode, so the bitmap can be
                    // null even after a successful load.
                    BitmapFactory.decodeStream(stream.inputStream())
                } catch (io: IOException) {
                    CrashTracker.trackException(TrackableException("Error in congrats display: ", io))
                    null
                }
                builder.showHeaderIcon(data, bitmap)
            }
            is ResourceFailure -> {
                // The load's throwable is reported first, then the header is shown without an
                // icon.
                CrashTracker.trackException(TrackableException("Error in congrats display: ", result.throwable))
                builder.showHeaderIcon(data, null)
            }
            else -> builder.showHeaderIcon(data, null)
        }
    }
}
