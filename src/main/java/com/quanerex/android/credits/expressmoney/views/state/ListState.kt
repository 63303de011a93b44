/*
 * Wraps the list of components that a recycler view state draws.
 */
package com.quanerex.android.credits.expressmoney.views.state

import com.quanerex.android.fluxclient.model.entities.components.Component

sealed class ListState {
    class DrawRecyclerView(val components: List<Component>) : ListState()
}
