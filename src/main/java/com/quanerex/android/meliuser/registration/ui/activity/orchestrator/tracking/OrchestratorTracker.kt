package com.quanerex.android.meliuser.registration.ui.activity.orchestrator.tracking

import android.net.Uri
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.meliuser.registration.data.model.RMUContextualParameters

/**
 * Class responsible for tracking events related to the Orchestrator component.
 */
class OrchestratorTracker(private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE) {

  /**
   * These keys and the path define the tracked event's payload, so renaming any of them changes
   * what the event carries.
   */
  companion object {
    private const val CALLED_TRACK_PATH = "/meliuser/registration/orchestrator/called"
    private const val DEEPLINK_KEY = "deeplink"
    private const val CONTEXTUAL_KEY = "contextual"
    private const val CONTEXTUAL_DATA_KEY = "contextual_data"
    private const val ENTITY_KEY = "entity"
    private const val INVALID_DEEPLINK = "invalid_deeplink"
  }

  /**
   * Tracks the call to the Orchestrator with optional parameters.
   *
   * @param deeplink The deeplink URL associated with the event; a missing or empty one is sent as
   *   invalid.
   * @param contextualParameters Contextual parameters for the event.
   * @param entity Optional entity parameter.
   * @param contextual Optional contextual parameter.
   */
  fun trackOrchestratorCalled(
      contextual: String?,
      entity: String?,
      contextualParameters: RMUContextualParameters,
      deeplink: Uri?
  ) {
    // A null deeplink, or one whose string form is empty (for example Uri.EMPTY), is sent as
    // "invalid_deeplink". The entity key is added only when entity is non-null, while contextual
    // is always sent, even as null.
    TrackBuilder(TrackType.APP, CALLED_TRACK_PATH)
        .withData(
            CONTEXTUAL_DATA_KEY,
            mapOf("invitation_flow" to contextualParameters.invitationFlow),
        )
        .withData(
            DEEPLINK_KEY,
            deeplink?.takeIf { it.toString().isNotEmpty() }?.toString() ?: INVALID_DEEPLINK,
        )
        .apply { entity?.let { withData(ENTITY_KEY, it) } }
        .withData(CONTEXTUAL_KEY, contextual)
        .send()
  }
}
