/*
 * Holds two untyped maps of tracking data keyed by string, one for an action and one for
 * add-to-cart. It has getters only and does not override equals or hashCode.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

@Model
public class TrackingInfo implements Serializable {

    private static final long serialVersionUID = 9212353752527152595L;

    private Map<String, Object> action;

    private Map<String, Object> addToCart;

    public Map<String, Object> getAction() {
        return action;
    }

    public Map<String, Object> getAddToCart() {
        return addToCart;
    }
}
