/*
 * Runs one of three cart screen actions on a CartActivity, chosen by actionId when the task is
 * invoked as a plain function, so it can be passed to retry buttons and animation listeners.
 * Branch 0 requests the cart again through the presenter. Branch 1 fades the activity's root view
 * in. Any other id shows loading and enqueues a cart info fetch.
 */
package com.quanerex.android.cart.scp.cart

import android.animation.AnimatorInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.networking.delegate.CartSyncDelegate
import com.quanerex.android.cart.manager.utils.CartLocationUtils
import okhttp3.Request

class CartActionTask : () -> Unit {

    val actionId: Int
    val activity: CartActivity

    constructor(activity: CartActivity, actionId: Int) {
        this.activity = activity
        this.actionId = actionId
    }

    /**
     * Always stores 2, so a task built from a request takes the fetch branch of invoke.
     */
    constructor(activity: CartActivity, request: Request?) {
        this.activity = activity
        this.actionId = 2
    }

    override fun invoke() {
        when (actionId) {
            0 -> {
                val presenter = activity.presenter
                // Does nothing when the presenter's view is not attached.
                if (presenter.isViewAttached) {
                    presenter.showLoadingState()
                    presenter.requestCartUpdate(presenter.itemId, presenter.message)
                }
            }
            1 -> {
                val fadeInView = activity.root!!
                // Alpha starts at zero so the fade_in animator, delayed by 300 ms, fades the view
                // in once it is made visible.
                fadeInView.alpha = 0.0f
                val animator = AnimatorInflater.loadAnimator(fadeInView.context, android.R.animator.fade_in)
                animator.startDelay = 300L
                animator.setTarget(fadeInView)
                animator.interpolator = AccelerateDecelerateInterpolator()
                fadeInView.visibility = View.VISIBLE
                animator.start()
            }
            else -> {
                val presenter2 = activity.presenter
                presenter2.showLoadingState()
                val messageId = presenter2.itemId
                val manager = presenter2.cartNetworking as CartServiceManager
                val context = manager.context
                val siteId = CartLocationUtils.getSiteId(context)
                val paymentMethod = manager.getPaymentMethod()
                val zipCode = CartLocationUtils.getZipCode(context)
                // Site, payment method and zip code come from the manager and its context. The
                // response is handled asynchronously by a CartSyncDelegate that wraps the same
                // manager.
                val call = manager.cartApi.fetchCartInfo(siteId, paymentMethod, messageId, zipCode)
                val delegate = CartSyncDelegate(manager)
                call.enqueue(delegate)
            }
        }
    }
}
