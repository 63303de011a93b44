/*
 * Serializable model of a product combo: total price, shipping cost and message, thumbnail,
 * per-item ItemInfo entries, button texts for one or several items, a url, an item id and three
 * shipping and checkout flags. Gson fills it through the JSON names via the no-argument
 * constructor, so field initializers apply to absent keys. The map constructor instead reads a
 * nested map, turns every items_info entry into an ItemInfo and converts each flag to a non-null
 * Boolean. The two paths give an absent free_shipping different values: false through Gson, true
 * through the map.
 */
package com.quanerex.android.rcm.recommendations.model.dto;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@Model
public class ComboInfo implements Serializable {

    /**
     * Prices and costs are kept as text and are not parsed here.
     */
    @SerializedName("combo_total_price")
    private String comboTotalPrice;
    @SerializedName("total_shipping_cost")
    private String totalShippingCost;
    @SerializedName("free_shipping_message")
    private String freeShippingMessage;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("items_info")
    private Map<String, ItemInfo> itemsInfo;
    @SerializedName("action_button_text_one")
    private String actionButtonTextOne;
    @SerializedName("action_button_text_plural")
    private String actionButtonTextPlural;
    @SerializedName("url")
    private String url;
    @SerializedName("item_id")
    private String itemId;
    /**
     * This initializer and the one for shippingSave give false when the no-argument constructor is
     * used and the key is absent.
     */
    @SerializedName("free_shipping")
    private Boolean freeShipping = false;
    @SerializedName("shipping_save")
    private Boolean shippingSave = false;
    /**
     * No initializer, so null when built through the no-argument constructor without the key; the
     * map constructor always gives true or false.
     */
    @SerializedName("direct_checkout")
    private Boolean directCheckout;

    public ComboInfo() {
        //Standard Constructor
    }

    /**
     * Expects String values for the text fields, a map of maps under items_info and Boolean values
     * for the three flags; other types throw ClassCastException.
     */
    public ComboInfo(final Map<String, Object> comboMap) {
        final Object freeShipping = comboMap.get("free_shipping");
        final Object shippingSave = comboMap.get("shipping_save");
        final Object directCheckout = comboMap.get("direct_checkout");

        this.itemId = (String) comboMap.get("item_id");
        this.comboTotalPrice = (String) comboMap.get("combo_total_price");
        this.totalShippingCost = (String) comboMap.get("total_shipping_cost");
        this.freeShippingMessage = (String) comboMap.get("free_shipping_message");
        this.thumbnail = (String) comboMap.get("thumbnail");

        // A missing items_info leaves the field null rather than an empty map; an empty one yields
        // an empty HashMap, and each inner map is handed to the ItemInfo map constructor under its
        // original key.
        final Map<String, Map> itemsInfo = (Map<String, Map>) comboMap.get("items_info");
        this.itemsInfo = null;
        if (itemsInfo != null) {
            this.itemsInfo = new HashMap<>();

            for (final String key : itemsInfo.keySet()) {
                final Map<String, Object> itemInfo = itemsInfo.get(key);
                this.itemsInfo.put(key, new ItemInfo(itemInfo));
            }
        }

        this.actionButtonTextOne = (String) comboMap.get("action_button_text_one");
        this.actionButtonTextPlural = (String) comboMap.get("action_button_text_plural");
        this.url = (String) comboMap.get("url");

        // An absent free_shipping counts as true, while the other two flags count as false: an
        // empty map gives freeShipping=true, shippingSave=false, directCheckout=false, and
        // {"free_shipping": false} gives false.
        this.freeShipping = (freeShipping == null || (Boolean) freeShipping);
        this.shippingSave = (shippingSave != null && (Boolean) shippingSave);
        this.directCheckout = (directCheckout != null && (Boolean) directCheckout);
    }

    public String getActionButtonTextOne() {
        return actionButtonTextOne;
    }

    public String getActionButtonTextPlural() {
        return actionButtonTextPlural;
    }

    public String getComboTotalPrice() {
        return comboTotalPrice;
    }

    public Boolean getDirectCheckout() {
        return directCheckout;
    }

    public Boolean getFreeShipping() {
        return freeShipping;
    }

    public String getFreeShippingMessage() {
        return freeShippingMessage;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Returns the stored map itself, so changes made by callers show up in this object.
     */
    public Map<String, ItemInfo> getItemsInfo() {
        return itemsInfo;
    }

    public Boolean getShippingSave() {
        return shippingSave;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTotalShippingCost() {
        return totalShippingCost;
    }

    public String getUrl() {
        return url;
    }

    public void setActionButtonTextOne(final String actionButtonTextOne) {
        this.actionButtonTextOne = actionButtonTextOne;
    }

    public void setActionButtonTextPlural(final String actionButtonTextPlural) {
        this.actionButtonTextPlural = actionButtonTextPlural;
    }

    public void setComboTotalPrice(final String comboTotalPrice) {
        this.comboTotalPrice = comboTotalPrice;
    }

    public void setDirectCheckout(final Boolean directCheckout) {
        this.directCheckout = directCheckout;
    }

    public void setFreeShipping(final Boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public void setFreeShippingMessage(final String freeShippingMessage) {
        this.freeShippingMessage = freeShippingMessage;
    }

    public void setItemId(final String itemId) {
        this.itemId = itemId;
    }

    public void setItemsInfo(final Map<String, ItemInfo> itemsInfo) {
        this.itemsInfo = itemsInfo;
    }

    public void setShippingSave(final Boolean shippingSave) {
        this.shippingSave = shippingSave;
    }

    public void setThumbnail(final String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTotalShippingCost(final String totalShippingCost) {
        this.totalShippingCost = totalShippingCost;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Leaves out the button texts, url and itemId.
        return "ComboInfo{" + "comboTotalPrice='" + comboTotalPrice + '\'' + ", totalShippingCost='"
            + totalShippingCost + '\'' + ", freeShippingMessage='" + freeShippingMessage + '\'' + ", thumbnail='"
            + thumbnail + '\'' + ", itemsInfo=" + itemsInfo + ", freeShipping=" + freeShipping + ", shippingSave="
            + shippingSave + ", directCheckout=" + directCheckout + '}';
    }
}
