/*
 * Holds one action's data in domain form: type is an Int, while LandingActionResponse carries it
 * as a String, and keepOnStack is non-null rather than optional.
 */
package com.quanerex.android.discounts.payers.landing.domain.model

import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.instore_ui_components.core.action.ActionClickHandler
import com.quanerex.android.instore_ui_components.core.action.ActionResult

/**
 * callback, handler and model have no same-named field in LandingActionResponse, so whoever builds
 * this object supplies them directly.
 */
class LandingAction(
    val title: String,
    val link: String?,
    val type: Int,
    val tracking: Tracking?,
    val actionType: String?,
    val callback: LandingCallback?,
    val handler: ActionClickHandler?,
    val model: ActionResult?,
    val keepOnStack: Boolean
)
