/*
 * Base for deep-link event payloads that, once the launched screen returns, copy result extras
 * into hidden bricks and then dispatch follow-up events. Subclasses supply the bricks to fill and
 * the events to run for each outcome. onActivityResult must be called with the Flox instance that
 * owns those hidden bricks.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.google.android.gms.internal.mlkit_vision_common.T3
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.HiddenBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.data.HiddenBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

abstract class DeepLinkEventData : Serializable {
    abstract val resultBricks: ResultBricks
    abstract val onSuccess: List<FloxEvent<*>>?
    abstract val onCanceled: List<FloxEvent<*>>?

    fun onActivityResult(flox: Flox, resultCode: Int, data: Intent?) {
        // Any result code other than OK or CANCELED updates no bricks.
        val resultBricks = when (resultCode) {
            Activity.RESULT_OK -> resultBricks.successful
            Activity.RESULT_CANCELED -> resultBricks.canceled
            else -> emptyList()
        }

        val bricksToUpdate = resultBricks.map { brick ->
            val serializedData = data?.run {
                // A missing key gives null, so that brick's data becomes null.
                if (!hasExtra(brick.dataKey)) {
                    return@run null
                }
                getSerializableExtra(brick.dataKey) ?: getParcelableExtra<Parcelable>(brick.dataKey)
            }
            // String extras are parsed as JSON into generic objects; for example "{\"a\":1}"
            // becomes a map with a = 1.0.
            val parsedData = if ((serializedData is String)) {
                flox.floxGsonParser.gson.fromJson(serializedData, Any::class.java)
            } else {
                serializedData
            }
            (flox.getBrick(brick.hiddenBrickId)?.data as? HiddenBrickData)?.copy(
                data = parsedData
            ).let {
                FloxBrick.FloxBrickBuilder().apply {
                    this.data = it
                }.create(brick.hiddenBrickId, Q3.c(HiddenBrickViewBuilder::class).keys.first())
            }
        }
        // Bricks are updated before events run, so dispatched events see the new data.
        flox.updateBricks(bricksToUpdate)

        val eventsToDispatch = when (resultCode) {
            Activity.RESULT_OK -> onSuccess
            Activity.RESULT_CANCELED -> onCanceled
            else -> null
        }
        eventsToDispatch?.run {
            T3.b(flox, this)
        }
    }
}
