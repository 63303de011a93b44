/*
 * Holds the account-plus payload as nullable fields: identifiers, styling parts, a link, dismiss
 * and chevron data, and an event map. isValid decides whether it is complete enough to use.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.Dismiss
import com.quanerex.android.multiwidget.widgets.common.chevron.Chevron

@Model
data class AccountPlusResponse(
    val componentId: String?,
    val contentId: String?,
    val itemToAttach: String?,
    val arrow: Arrow?,
    val pill: Pill?,
    val dismiss: Dismiss?,
    val link: String?,
    val ripple: Ripple?,
    val eventData: Map<Any, Any>?,
    val chevron: Chevron?
) {
    /**
     * True only when the pill title, componentId and contentId are all non-null; every other field
     * may be null.
     */
    fun isValid(): Boolean = pill?.title != null && componentId != null && contentId != null
}
