/*
 * Bundles an optional components string with two callbacks: one receives a component id, the other
 * a nullable custom action list, each with optional tracking attributes.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

data class ParamsUiEvent(
    val components: String?,
    val listener: (idComponent: String, trackAttrs: TrackAttrs?) -> Unit,
    val listenerAction: (customActionList: List<CustomActionBase>?, trackAttrs: TrackAttrs?) -> Unit
)
