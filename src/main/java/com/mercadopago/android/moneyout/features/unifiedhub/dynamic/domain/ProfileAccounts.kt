/*
 * Groups a title, a list of DelegationSource entries and one nested Action; every field may be
 * null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource

data class ProfileAccounts(
    val title: String?,
    val entities: List<DelegationSource>?,
    val action: Action?
) {
    /**
     * The Action's text, deeplink and track are each nullable.
     */
    data class Action(
        val text: String?,
        val deeplink: String?,
        val track: Track?
    )
}
