/*
 * Serializable model of one labelled line in the cart summary, with an optional price, discount,
 * icons, tooltip text, pill, action and tracking event. hasValidPrice and isFree derive state from
 * the price: a line is free only when its price is valid and its amount numerically equals zero.
 * CartSummary uses it for the subtotal, shipping, service fee, coupons and minimum order value.
 */
package com.quanerex.android.cart.manager.model;

import android.text.TextUtils;

import com.quanerex.android.cart.manager.model.item.Discount;
import com.quanerex.android.cart.manager.model.item.Price;
import com.quanerex.android.cart.manager.model.tracking.TrackEvent;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * An object that represents a operation line of the Cart Summary.
 */
@SuppressWarnings({"unused", "PMD.ShortVariable", "PMD.ShortClassName"})
@Model
public class CartSummaryItem implements Serializable {

    private static final long serialVersionUID = -5635230020140420203L;

    private Action action;

    // Starts as true, and this class offers no setter for it.
    private boolean cartShippingActionEnabled = true;

    private CollapsableInformation collapsableInformation;

    private Discount discount;

    private String icon;

    private List<Icon> icons;

    private String id;

    private String label;

    private String pill;

    private String tooltip_label;

    private Price total;

    private TrackEvent track;

    public CartSummaryItem() {
        //Empty constructor for serialization
    }

    public Action getAction() {
        return action;
    }

    public boolean getCartShippingActionEnabled() {
        return cartShippingActionEnabled;
    }

    public Discount getDiscount() {
        return discount;
    }

    public String getIcon() {
        return icon;
    }

    public List<Icon> getIcons() {
        return icons;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getPill() {
        return pill;
    }

    public String getTooltipLabel() {
        return tooltip_label;
    }

    public Price getTotal() {
        return total;
    }

    public TrackEvent getTrack() {
        return track;
    }

    // A price is valid only with a non-null total, a symbol that is neither null nor empty, and a
    // non-null amount.
    public boolean hasValidPrice() {
        return total != null && !TextUtils.isEmpty(total.getSymbol()) && total.getAmount() != null;
    }

    public boolean isFree() {
        // compareTo ignores scale, so an amount of 0.00 counts as free, where BigDecimal.equals
        // would reject it against ZERO. The validity check runs first and guards total and amount
        // against null.
        return hasValidPrice() && total.getAmount().compareTo(BigDecimal.ZERO) == 0;
    }

    public void setAction(final Action action) {
        this.action = action;
    }

    public void setDiscount(final Discount discount) {
        this.discount = discount;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public void setIcons(List<Icon> icons) {
        this.icons = icons;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setTooltipLabel(final String tooltip_label) {
        this.tooltip_label = tooltip_label;
    }

    public void setTotal(final Price total) {
        this.total = total;
    }
}
