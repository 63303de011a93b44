/*
 * Sends any AbstractTrack through MeliDataTracker. The track's extras are copied, and each value
 * whose key the track lists as masked is replaced by what the mask helper returns for its string
 * form. The result is then sent as an event on the track's path.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.core

import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.MaskListener
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.model.TrackType
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder

class TrackerAdapter(
    private val maskHelper: MaskListener
) : MelidataEventFactory {
    private val trackerBuilderMap: Map<TrackType, () -> TrackBuilder> = mapOf(
        TrackType.VIEW to ::createViewTrackBuilder,
        TrackType.EVENT to ::createEventTrackBuilder,
        TrackType.APP to ::createAppTrackBuilder
    )

    /**
     * Sends the track as an event, its masked keys passed through the mask helper.
     */
    override fun send(track: AbstractTrack) {
        val maskedKeys = track.getMaskedKeys()
        // mapValues keeps every key and replaces only the values under masked keys. For example,
        // extras {data: "abc", from: "x"} with masked keys [data] send the helper's output for
        // "abc" under data and "x" unchanged under from.
        val extras = track.getExtras().mapValues { (key, value) ->
            if (key in maskedKeys) maskHelper.mask(value.toString()) else value
        }
        // getValue throws when a key is absent, but EVENT is always put in the map above, so this
        // lookup succeeds.
        trackerBuilderMap.getValue(TrackType.EVENT).invoke()
            .setPath(track.getPath())
            .withData(extras)
            .send()
    }

    private fun createViewTrackBuilder(): TrackBuilder = MeliDataTracker.trackView(null)

    private fun createEventTrackBuilder(): TrackBuilder = MeliDataTracker.trackEvent(null)

    private fun createAppTrackBuilder(): TrackBuilder = MeliDataTracker.trackApp(null)
}
