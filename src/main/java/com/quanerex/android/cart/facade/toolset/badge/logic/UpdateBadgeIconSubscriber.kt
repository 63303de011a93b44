/*
 * Connects the event dispatcher to a BadgeIcon view. Once registered on TOPIC_SUBSCRIBER, it
 * decodes each received bundle into a CartInfoModel and pushes that model's badge data into the
 * view. Registration is manual through addDispatcher and removeDispatcher, which use the same
 * topic and instance, so each subscribe should be matched by an unsubscribe.
 */
package com.quanerex.android.cart.facade.toolset.badge.logic

import android.os.Bundle
import com.quanerex.android.cart.facade.toolset.badge.BadgeIcon
import com.quanerex.android.cart.facade.toolset.getBadgeIconModel
import com.quanerex.android.commons.data.dispatcher.EventDispatcher
import com.quanerex.android.commons.data.dispatcher.EventSubscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.BaseEngine

class UpdateBadgeIconSubscriber (
    private val badgeIconView: BadgeIcon
) : EventSubscriber {

    override fun onEvent(bundle: Bundle) {
        val cartInfo = getBadgeIconModel(bundle)

        // A bundle with no readable model is ignored, and the badge stays as it was.
        if (cartInfo != null) {
            badgeIconView.populateView(cartInfo.badgeIcon)
        }
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun engineClass(): Class<*> {
        return BaseEngine::class.java
    }

    fun removeDispatcher(): Boolean {
        return EventDispatcher.unsubscribe(TOPIC_SUBSCRIBER, this)
    }

    fun addDispatcher(): Boolean {
        return EventDispatcher.subscribe(TOPIC_SUBSCRIBER, this)
    }

    companion object {
        const val TOPIC_SUBSCRIBER = "topic_subscriber_cart_facade"
    }
}
