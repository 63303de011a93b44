/*
 * Event subscriber that reads a photo URL from incoming bundles and passes it to a
 * LoyalUpdatePhotoListener. It registers against BaseEngine in CALLER thread mode.
 */
package com.quanerex.android.navigation.navmenu.bricks.header

import android.os.Bundle

import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.base.BaseEngine

internal class LoyaltySubscriber(private val listener: LoyalUpdatePhotoListener) : Subscriber {
    companion object {
        private const val LOYAL_UPDATE_PIC_URL = "loyalty_url"
    }

    override fun onEvent(bundle: Bundle) {
        bundle.run {
            // A missing key gives null, so the listener is not called.
            val imageUrl = getString(LOYAL_UPDATE_PIC_URL)
            imageUrl?.run {
                listener.onPhotoUpdate(this)
            }
        }
    }

    override fun engineClass(): Class<*> = BaseEngine::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
