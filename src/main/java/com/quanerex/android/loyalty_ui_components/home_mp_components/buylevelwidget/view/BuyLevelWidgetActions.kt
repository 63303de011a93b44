/*
 * Handles the widget's deeplink action by opening the bound response's button link through the
 * presenter. The link is tagged with the section id, a fixed tracking path and the response's
 * event data. The presenter fills in response and presenter on each bind; until then both are null
 * and a tap does nothing.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.view

import android.text.TextUtils
import com.quanerex.android.loyalty_ui_components.components.buy_level.BuyLevelActionsDelegate
import com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.BuyLevelWidgetPresenter
import com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.model.BuyLevelWidgetResponse

class BuyLevelWidgetActions : BuyLevelActionsDelegate {
    var presenter: BuyLevelWidgetPresenter? = null
    var response: BuyLevelWidgetResponse? = null

    companion object {
        private const val TRACK_EVENT_PATH = "loyaltyWidgetButton"
    }

    /**
     * The deeplink argument is unused, because the link always comes from the bound button. The
     * link opens only when it is non-empty and the view has a context.
     */
    override fun onDeeplinkAction(deeplink: String?) {
        if (response?.button != null) {
            val link: String? = response?.button?.deeplink
            if (!TextUtils.isEmpty(link)) {
                presenter?.let {
                    val actionLink: String? = response?.button?.deeplink
                    val data: Map<String, Any>? = response?.data
                    if (it.widgetView.context != null && !TextUtils.isEmpty(actionLink)) {
                        it.openLinkWithExtras(actionLink, it.sectionId, TRACK_EVENT_PATH, data)
                    }
                }
            }
        }
    }
}
