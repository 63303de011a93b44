/*
 * Mutable model for a friction's id, path and extra values; the two no-argument setters fill id
 * and path with fixed card reader values instead of caller input.
 */
package com.mercadopago.payment.flow.fcu.core.utils.tracker.friction;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.HashMap;
import java.util.Map;

@Model
public class FrictionData {

    private String id;
    private String path;
    private Map<String, Object> extras;

    public final void setCardReaderId() {
        this.id = "card_reader";
    }

    public final void setCardReaderPath() {
        this.path = "/pos_seller/point/card_reader";
    }

    /**
     * Keeps the given map by reference, and a null argument is stored as null.
     */
    public final void setExtras(final HashMap extras) {
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "FrictionData{" +
                "id='" + id + '\'' +
                ", path='" + path + '\'' +
                '}';
    }
}
