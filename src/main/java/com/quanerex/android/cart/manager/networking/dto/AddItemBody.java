/*
 * Builds a Serializable, Gson-mapped body describing one cart item. The static build copies an
 * Item's item id, variation id, note, kit options and selected quantity into it, along with a
 * status tag and an optional CartShippingBody location. Gson writes each field under its own name,
 * except itemKit, which goes out as options.
 */
package com.quanerex.android.cart.manager.networking.dto;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.cart.manager.model.item.ItemKit;
import com.quanerex.android.cart.manager.model.item.Quantity;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

@Model
public class AddItemBody implements Serializable {

    /**
     * Fixes the Java serialization version, so changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -4377495733948081710L;

    /**
     * Gson reads and writes this field under the JSON key options instead of itemKit.
     */
    @SerializedName("options")
    private List<ItemKit> itemKit;

    private String variationId;

    /**
     * This default survives only on instances made with the no-arg constructor and never given to
     * setStatus. build always overwrites it with the tag, even a null tag.
     */
    private String status = "active";

    private String itemId;

    private CartShippingBody location;

    private String note;

    private int quantity;


    /**
     * Returns null for a null item, so callers must handle a missing body. The tag becomes the
     * status exactly as given, and cartShippingBody may be null, which gives a body with no
     * location.
     */
    public static AddItemBody build(Item item, String tag, CartShippingBody cartShippingBody) {
        if(item == null)
            return null;

        AddItemBody addItemBody = new AddItemBody();
        addItemBody.setItemId(item.getItemId());
        addItemBody.setVariationId(item.getVariationId());
        addItemBody.setNote(item.getNote());
        addItemBody.setItemKit(item.getItemKits());
        addItemBody.setStatus(tag);
        addItemBody.setLocation(cartShippingBody);

        // A missing Quantity falls back to 1. Otherwise the selected count is copied unchanged, so
        // a Quantity with 3 selected gives quantity 3.
        Quantity quantity = item.getQuantity();
        if(quantity != null) {
            addItemBody.setQuantity(quantity.getSelected());
        } else {
            addItemBody.setQuantity(1);
        }

        return addItemBody;
    }

    public List<ItemKit> getItemKit() {
        return itemKit;
    }

    public String getVariationId() {
        return variationId;
    }

    public String getStatus() {
        return status;
    }

    public String getItemId() {
        return itemId;
    }

    public CartShippingBody getLocation() {
        return location;
    }

    public String getNote() {
        return note;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Stores the list reference it is given, so later changes to that list show up in this body.
     */
    public void setItemKit(List<ItemKit> itemKit) {
        this.itemKit = itemKit;
    }

    public void setVariationId(String variationId) {
        this.variationId = variationId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setLocation(CartShippingBody location) {
        this.location = location;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

}
