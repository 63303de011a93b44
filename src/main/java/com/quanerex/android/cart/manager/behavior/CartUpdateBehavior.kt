/*
 * Links cart refreshes to the host's lifecycle: onCreate registers this object with both the login
 * and logout registries, then refreshes. Each later login or logout repeats the refresh through
 * the same internal method, and onDestroy removes both registrations. onResume reads the quantity
 * held in CartSession and publishes a copy through this instance's own dispatcher. Parcelling
 * writes and reads one int, so a restored behavior is a new, empty instance.
 */
package com.quanerex.android.cart.manager.behavior

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.cart.manager.CartManager
import com.quanerex.android.cart.manager.dispatcher.CartItemDispatcher
import com.quanerex.android.cart.manager.model.cartitemsquantity.CartItemsQuantityUpdated
import com.quanerex.android.cart.manager.networking.CartSession
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.core.login.LoginListener
import com.quanerex.android.commons.core.login.LoginStrategyRegistry
import com.quanerex.android.commons.core.logout.LogoutListener
import com.quanerex.android.commons.core.logout.LogoutStrategyRegistry

/**
 * Behavior that refreshes the cart manager on creation, login and logout, and
 * dispatches the last known cart items quantity again, marked as not cached, on resume.
 */
class CartUpdateBehavior : Behaviour(), LoginListener, LogoutListener {
    /**
     * Each behavior owns its dispatcher, and only onResume uses it.
     */
    private val cartDispatcherManager = CartItemDispatcher()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes before the first refresh so that later logins and logouts reach this
        // object; each register call here has a matching unregister in onDestroy.
        LoginStrategyRegistry.register(this)
        LogoutStrategyRegistry.register(this)
        updateCartManager()
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginStrategyRegistry.unregister(this)
        LogoutStrategyRegistry.unregister(this)
    }

    override fun onLogin() {
        updateCartManager()
    }

    override fun onLogout() {
        updateCartManager()
    }

    override fun onResume() {
        super.onResume()
        // If the session holds no quantity yet, nothing is dispatched. The copy keeps quantity,
        // display info, accessibility text and progress, and changes only the last argument.
        CartSession.getInstance().cartItemsQuantityUpdated?.let {
            val updatedCartItemsQuantityUpdated = CartItemsQuantityUpdated(
                it.quantity,
                it.displayableInfo,
                it.accessibilityText,
                it.progress,
                false
            )
            cartDispatcherManager.dispatch(updatedCartItemsQuantityUpdated)
        }
    }

    /**
     * onCreate, onLogin and onLogout all refresh through this one method, so changing it changes
     * all three.
     */
    internal fun updateCartManager() {
        CartManager.refreshQuantity(false)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Holds no state; only a marker value is written.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<CartUpdateBehavior> {
        override fun createFromParcel(parcel: Parcel): CartUpdateBehavior {
            // Reads the marker value written by writeToParcel.
            parcel.readInt()
            return CartUpdateBehavior()
        }

        override fun newArray(size: Int): Array<CartUpdateBehavior?> {
            return arrayOfNulls(size)
        }
    }
}
