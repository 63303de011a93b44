/*
 * Opens a stored deep link through the activity's openDeepLink extension when the custom action
 * runs.
 */
package com.quanerex.android.cash_rails.business_component.action

import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionHandler
import com.quanerex.android.commons.core.AbstractActivity

internal class DeepLinkAction(
    private val deepLink: String
) : CustomActionHandler {

    override fun perform(activity: AbstractActivity) {
        activity.openDeepLink(deepLink = deepLink)
    }
}
