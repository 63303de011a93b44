package com.quanerex.android.mp_home.home.presentation.instantaction

import com.quanerex.android.mp_home.home.domain.model.instantaction.InstantAction

/** Despacho registrado en el coordinador: resuelve [action] de forma coordinada. */
internal suspend fun InstantActionDispatcher.dispatchWithCoordinatorRegistration(
    action: InstantAction,
    eventData: Map<String, Any?>
) {
    // Forwards unchanged; nothing else happens on this path.
    dispatchCoordinated(action, eventData)
}
