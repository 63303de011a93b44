package com.quanerex.android.errorhandler.v2.utils.metrics.melidata

import com.quanerex.android.errorhandler.v2.utils.metrics.models.ErrorMetricsModel

/**
 * Turns an error metric into the data of its melidata track, under the same keys as the error
 * tracks: team, id, error_code, number, visual_type, fury_application_id, screen, path, detail,
 * inferred_request_ids, and the screen track's entry method.
 */
class TraceModelFactory {

    fun toTrackData(model: ErrorMetricsModel): Map<String, Any?> {
        val entryMethod = model.screenTrack.entryMethod
        return linkedMapOf(
            "team" to model.team,
            "id" to model.id,
            "error_code" to model.errorCode,
            "number" to model.number,
            "visual_type" to model.visualType,
            "fury_application_id" to model.furyApplicationId,
            "screen" to model.screen,
            "path" to model.path,
            "detail" to model.detail,
            "inferred_request_ids" to model.inferredRequestIds,
            entryMethod.trackName to entryMethod.value,
        )
    }
}
