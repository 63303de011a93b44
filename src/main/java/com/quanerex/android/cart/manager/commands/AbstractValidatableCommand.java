/*
 * Base for commands that carry a site id, an API client, and the validation and free-shipping
 * flags sent with each request. Subclasses implement execute and getId. The remaining methods
 * return null or false and undo does nothing, so a subclass has no undo action unless it overrides
 * them.
 */
package com.quanerex.android.cart.manager.commands;

import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.cart.manager.networking.CartApi;
import com.quanerex.android.cart.manager.networking.CartNetworkMarker;

import retrofit2.Call;

public abstract class AbstractValidatableCommand implements ValidatableCommand {

    private static final long serialVersionUID = 7601785699951204768L;

    protected final String siteId;

    /**
     * Transient, so it is null after Java deserialization. setCartApi reattaches it, and the shown
     * subclasses return null from execute until then.
     */
    protected transient CartApi cartApi;

    protected boolean shouldValidate;

    protected boolean hasFreeShipping;

    public AbstractValidatableCommand(String siteId, CartApi cartApi, boolean shouldValidate, boolean hasFreeShipping) {
        this.siteId = siteId;
        this.cartApi = cartApi;
        this.shouldValidate = shouldValidate;
        this.hasFreeShipping = hasFreeShipping;
    }

    public void setCartApi(CartApi cartApi) {
        this.cartApi = cartApi;
    }

    @Override
    public void setShouldValidate(boolean shouldValidate) {
        this.shouldValidate = shouldValidate;
    }

    @Override
    public abstract Call execute(CartNetworkMarker cartNetworkMarker);

    @Override
    public void undo(CartNetworkMarker cartNetworkMarker) {
    }

    @Override
    public abstract int getId();

    @Override
    public Item getItem() {
        return null;
    }

    @Override
    public String getActionText() {
        return null;
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public boolean hasUndoAction() {
        return false;
    }
}
