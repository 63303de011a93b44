/*
 * Turns a row's Action into a call to the client flow view model's executeAction, passing the
 * stored context.
 */
package com.quanerex.android.credits.opensea.utils

import android.content.Context
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

class SimpleRowAction(private val viewModel: AbstractClientFlowViewModel?, private val context: Context) : (Action) -> Unit {
    override fun invoke(action: Action) {
        // With a null view model the action is dropped and nothing runs, rather than failing.
        viewModel?.executeAction(action, context)
    }
}
