/*
 * Handles taps on the FAQ and POS closes buttons of the store settings screen. Each tap is
 * tracked, and a view action is forwarded to the presenter of the held activity.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.activity

import android.view.View
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.OptinStorePresenterAction
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.StoreOptinViewAction
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.ViewActionRunner

/**
 * Click listener used by [OptinStoreActivity]:
 * type 0 opens the FAQs, any other type opens the POS closes.
 */
class OptinStoreClickListener2(
    val activity: OptinStoreActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val presenter = activity.presenter
                // In the FAQ branch the view action runs before the tracking event; the POS closes
                // branch tracks first.
                presenter.runView(ViewActionRunner(16))
                val tracker = presenter.tracker
                tracker.setPath("pos_management/store_settings/faqs")
                tracker.trackEvent()
            }
            else -> {
                val presenter = activity.presenter
                val tracker = presenter.tracker
                tracker.setPath("pos_management/store_settings/pos_closes")
                tracker.trackEvent()
                // A null store or a null POS list counts as zero POS, and then nothing runs after
                // tracking. For example, one POS runs StoreOptinViewAction with code 3 on the
                // store, while two or more run OptinStorePresenterAction with code 7.
                val size = presenter.store?.pos?.size ?: 0
                if (size != 0) {
                    if (size != 1) {
                        presenter.runView(OptinStorePresenterAction(presenter, 7))
                    } else {
                        // The store is read again and null-checked, so no action runs if it has
                        // become null since the size check.
                        val store = presenter.store
                        if (store != null) {
                            presenter.runView(StoreOptinViewAction(store, 3))
                        }
                    }
                }
            }
        }
    }
}
