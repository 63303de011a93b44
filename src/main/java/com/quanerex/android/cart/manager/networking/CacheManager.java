package com.quanerex.android.cart.manager.networking;

import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.CartInfo;
import com.quanerex.android.cart.manager.model.cartOptions.CartOptions;
import com.quanerex.android.cart.manager.model.cartitemsquantity.CartItemsQuantityUpdated;

import java.util.Calendar;

/**
 * Holds the cart, its info and options, and the last item quantity in memory, shared through one
 * static instance. Only lastUpdateCart drives expiry; lastUpdateCartInfo is stored but never read
 * here.
 */
public class CacheManager {
    private static final long MINUTES_TO_UPDATE_CART = 30;
    private static CacheManager mInstance;
    private Cart cartCache;
    private Calendar lastUpdateCart;
    private Calendar lastUpdateCartInfo;
    private CartOptions cachedCartOptions;
    private CartInfo cachedCartInfo;
    private CartItemsQuantityUpdated lastCartItemQuantity;
    private boolean forceRefresh;

    /**
     * Created lazily on first use. After clear(), the next call returns a new, empty instance.
     */
    public static CacheManager getInstance() {
        if (mInstance == null) {
            mInstance = new CacheManager();
        }
        return mInstance;
    }

    /**
     * Sets the shared instance.
     *
     * @param mInstance
     */
    public static void setInstance(CacheManager mInstance) {
        CacheManager.mInstance = mInstance;
    }

    /**
     * Set the current mInstance to null.
     */
    public void clear() {
        // Drops only the static reference. This object's fields are left as they are, so a caller
        // still holding it keeps seeing the old cart.
        mInstance = null;
    }

    /**
     * @return the cached CartInfo
     */
    public CartInfo getCachedCartInfo() {
        return cachedCartInfo;
    }

    /**
     * @return the cached CartOptions
     */
    public CartOptions getCachedCartOptions() {
        return cachedCartOptions;
    }

    /**
     * @return the cached cart
     */
    public Cart getCartCache() {
        return cartCache;
    }

    public CartItemsQuantityUpdated getLastCartItemQuantity() {
        return lastCartItemQuantity;
    }

    /**
     * @return the last update of the cart
     */
    public Calendar getLastUpdateCart() {
        return lastUpdateCart;
    }

    public Calendar lastUpdateCartInfo() {
        return lastUpdateCartInfo;
    }

    /**
     * Clears the last update, so the next time
     * the cart is requested an update will happen!
     */
    public void setAsDirty() {
        // The cached cart is kept and only the timestamp goes, so the next shouldUpdateCartCache
        // call returns true.
        lastUpdateCart = null;
    }

    public void setCachedCartInfo(CartInfo cartInfo) {
        cachedCartInfo = cartInfo;
    }

    /**
     * Set the CartOption
     *
     * @param cartOptions
     */
    public void setCachedCartOptions(CartOptions cartOptions) {
        this.cachedCartOptions = cartOptions;
    }

    /**
     * Set the cart
     *
     * @param cart
     */
    public void setCartCache(Cart cart) {
        this.cartCache = cart;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public void setLastCartItemQuantity(CartItemsQuantityUpdated lastCartItemQuantity) {
        this.lastCartItemQuantity = lastCartItemQuantity;
    }

    public void setLastUpdateCartInfo(Calendar lastUpdateCartInfo) {
        this.lastUpdateCartInfo = lastUpdateCartInfo;
    }

    /**
     * Updates the last update of the cart
     */
    public void updateLastUpdateCart() {
        lastUpdateCart = Calendar.getInstance();
    }

    /**
     * Update the cart everytime it exceeds the MINUTES_TO_UPDATE_CART value,
     * a refresh is forced or the cart is marked as "dirty"
     *
     * @return True the cart should be requested from the API, False is can be take from te cache
     */
    public boolean shouldUpdateCartCache() {
        // With no timestamp (never stamped, or marked dirty) the result is always true. This
        // method never stamps the time itself; that happens only through updateLastUpdateCart.
        boolean shouldUpdateCart = true;
        final Calendar lastUpdateCart = getLastUpdateCart();
        final boolean lastUpdateExists = lastUpdateCart != null;

        if (lastUpdateExists) {
            // Both times are cut to whole minutes and the comparison is strict. Example: a last
            // update at minute 100 checked at minute 130 gives 30, which is not above 30, so the
            // cache is used; at minute 131 it refreshes.
            final Long cacheTime = Calendar.getInstance().getTimeInMillis() / 60000;
            final Long lastUpdate = getLastUpdateCart().getTimeInMillis() / 60000;
            shouldUpdateCart = (cacheTime - lastUpdate) > MINUTES_TO_UPDATE_CART || forceRefresh;
            // The force flag is consumed only when a timestamp exists. With a null timestamp it
            // stays set and applies to a later call.
            setForceRefresh(false);
        }
        return shouldUpdateCart;
    }
}
