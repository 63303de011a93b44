/*
 * Sends a header action click to the back callback or the action callback, depending on whether
 * the action has a target.
 */
package com.quanerex.android.cash_rails.store.restyle.presentation.section

import com.quanerex.android.cash_rails.commons.domain.model.component.restyle.ActionDomainModel

internal class HeaderClickHandler(
    private val onBackClick: (ActionDomainModel?) -> Unit,
    private val onActionClick: (ActionDomainModel?) -> Unit
    ) : (ActionDomainModel?) -> Unit {
    override fun invoke(action: ActionDomainModel?) {
        // A null action and an action with a null target both count as back, so invoke(null) calls
        // onBackClick(null).
        if (action?.target == null) {
            onBackClick(action)
        } else {
            onActionClick(action)
        }
    }
}
