/*
 * Forwards each received click string, with the holder's screen name, the component id and event
 * data, to the holder's trackClick.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.offerbannerwidget.view

internal class OfferBannerWidgetViewHolderOnClickAction1(
    private val holder: OfferBannerWidgetViewHolder,
    private val componentId: String,
    private val eventData: Map<String, Any?>
) : (String) -> Unit {
    override fun invoke(_it: String) {
        holder.trackClick(_it, holder.screenName(), componentId, eventData)
    }
}
