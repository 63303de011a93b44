/*
 * Refreshes cart info through the repository and broadcasts it. On success, the stored badge model
 * is converted to a CartInfoModel, wrapped in a Bundle under CART_INFO_KEY, posted to
 * EventDispatcher with that same key as the topic, and only then passed to the caller's callback.
 * Remote errors go straight to the callback, and nothing is posted.
 */
package com.quanerex.android.cart.facade.toolset.badge.logic

import android.os.Bundle
import com.quanerex.android.cart.facade.toolset.services.CartInfoHeaderRepository
import com.quanerex.android.cart.facade.toolset.services.interfaces.UpdateCartInfoCallback
import com.quanerex.android.cart.facade.toolset.services.models.CartInfoModel
import com.quanerex.android.commons.data.dispatcher.EventDispatcher

class UpdateCartIconLogic {
    private val repository = CartInfoHeaderRepository()

    private fun postNotification(cartInfo: CartInfoModel) {
        val dataBundle = Bundle().apply {
            putParcelable(CART_INFO_KEY, cartInfo)
        }

        EventDispatcher.post(
            CART_INFO_KEY, dataBundle
        )
    }

    internal fun updateCartInfo(
        callback: UpdateCartInfoCallback
    ) {
        repository.updateCartInfo(
            onSuccess = { storableBadgeIcon ->
                val cartInfo = storableBadgeIcon.storableCartInfoModel.toCartInfo()
                postNotification(cartInfo)
                callback.onSuccess(cartInfo)
            },
            onRemoteError = callback::onRemoteError
        )
    }

    companion object {
        /**
         * Serves both as the Bundle key and as the dispatcher topic, and getBadgeIconModel reads
         * the model back with it.
         */
        const val CART_INFO_KEY = "cart_icon_info_notification"
    }
}
