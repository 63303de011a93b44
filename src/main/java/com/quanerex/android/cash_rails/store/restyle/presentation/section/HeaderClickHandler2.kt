/*
 * Sends a header action to one of two callbacks: onActionClick when the action has a target,
 * otherwise onBackClick.
 */
package com.quanerex.android.cash_rails.store.restyle.presentation.section

import com.quanerex.android.cash_rails.commons.domain.model.component.restyle.ActionDomainModel

internal class HeaderClickHandler2(
    private val onBackClick: (ActionDomainModel?) -> Unit,
    private val onActionClick: (ActionDomainModel?) -> Unit
    ) : (ActionDomainModel?) -> Unit {
    override fun invoke(action: ActionDomainModel?) {
        // The null-safe call treats a missing action like one with no target, so both go to
        // onBackClick.
        if (action?.target == null) {
            onBackClick(action)
        } else {
            onActionClick(action)
        }
    }
}
