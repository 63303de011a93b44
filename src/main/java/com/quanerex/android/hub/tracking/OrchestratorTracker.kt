/*
 * Sends one app track to the orchestrator-called path, carrying contextual parameters, the
 * deeplink, an optional entity and the contextual string. The builder comes from u.f with the
 * tracker, track type and path. The contextual parameters are passed through f4.a before they are
 * attached under contextual_data.
 */
package com.quanerex.android.hub.tracking

import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.f4
import com.google.firebase.perf.config.u
import com.quanerex.android.hub.data.model.ContextualParameters
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType

internal class OrchestratorTracker(private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE) {

    companion object {
        private const val ORCHESTRATOR_CALLED_PATH = "/sign_up/hub/orchestrator/called"

        private const val TAG_INVALID_DEEPLINK = "invalid_deeplink"

        private const val DATA_KEY_CONTEXTUAL_DATA = "contextual_data"
        private const val DATA_KEY_DEEPLINK = "deeplink"
        private const val DATA_KEY_ENTITY = "entity"
        private const val DATA_KEY_CONTEXTUAL = "contextual"
    }

    fun trackOrchestratorCalled(
        contextual: String?,
        entity: String?,
        contextualParameters: ContextualParameters,
        deeplink: Uri?
    ) {
        val trackerBuilder = u.f(meliDataTracker, TrackType.APP, ORCHESTRATOR_CALLED_PATH)
            .withData(DATA_KEY_CONTEXTUAL_DATA, f4.a(contextualParameters))
            .withData(DATA_KEY_DEEPLINK, deeplink?.toString() ?: TAG_INVALID_DEEPLINK)

        // The entity key is added only when entity is non-null, and the value this call returns is
        // not kept.
        entity?.let { trackerBuilder.withData(DATA_KEY_ENTITY, it) }

        // Unlike entity, contextual is attached even when it is null, and send is the last step.
        trackerBuilder
            .withData(DATA_KEY_CONTEXTUAL, contextual)
            .send()
    }
}
