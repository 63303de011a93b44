/*
 * Models three UI events as a sealed hierarchy, so a when over them can be exhaustive: query
 * parameters arrived, an action was clicked, or close was requested.
 */
package com.quanerex.android.qr_meli_id.meli_id.relation.presentation.vo

import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.states.RelationAction

internal sealed class RelationUiEvent {
    data class OnGetQueryParams(val queries: Map<String, String>) : RelationUiEvent()
    data class OnActionClicked(val action: RelationAction) : RelationUiEvent()
    data object OnClose : RelationUiEvent()
}
