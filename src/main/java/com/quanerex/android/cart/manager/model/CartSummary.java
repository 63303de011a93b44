/*
 * Serializable set of summary rows for a cart, such as subtotal, shipping, service fee, coupons
 * and discount, plus payment, promotions and title data. Apart from setSubtotalComment, it offers
 * only getters. Cart reads two parts directly: the subtotal amount for its state snapshot and the
 * shipping row for its free-shipping check.
 */
package com.quanerex.android.cart.manager.model;

import com.quanerex.android.cart.manager.model.item.SummaryPromotion;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

/**
 * An object that carries summary data of the Cart.
 */
@Model
public class CartSummary implements Serializable {

    private static final long serialVersionUID = 8996948546413006668L;

    private Action action;

    private CollapsableInformation collapsableInformation;

    private CartSummaryItem coupons;

    private DiscountSummary discount;

    private CartSummaryItem minimumOrderValue;

    private Payment payment;

    private List<SummaryPromotion> promotions;

    private CartSummaryItem serviceFee;

    /**
     * Cart.hasFreeShipping calls isFree on this row after a null check.
     */
    private CartSummaryItem shipping;

    /**
     * Must carry a total with an amount whenever the summary is present, because
     * Cart.convertToCartState reads it directly.
     */
    private CartSummaryItem subtotal;

    private SubtotalComment subtotalComment;

    private RowTitle titleRow;

    /**
     * A boxed Integer, so it stays null when absent instead of defaulting to zero.
     */
    private Integer totalUniqueItems;

    public CartSummary() {
        //Empty constructor for serialization
    }

    public Action getAction() {
        return action;
    }

    public CollapsableInformation getCollapsableInformation() {
        return collapsableInformation;
    }

    public CartSummaryItem getCoupons() {
        return coupons;
    }

    public DiscountSummary getDiscount() {
        return discount;
    }

    public CartSummaryItem getMinimumOrderValue() {
        return minimumOrderValue;
    }

    public Payment getPayment() {
        return payment;
    }

    public List<SummaryPromotion> getPromotions() {
        return promotions;
    }

    public CartSummaryItem getServiceFee() {
        return serviceFee;
    }

    public CartSummaryItem getShipping() {
        return shipping;
    }

    public CartSummaryItem getSubtotal() {
        return subtotal;
    }

    public SubtotalComment getSubtotalComment() {
        return subtotalComment;
    }

    public RowTitle getTitleRow() {
        return titleRow;
    }

    public Integer getTotalUniqueItems() {
        return totalUniqueItems;
    }

    public void setSubtotalComment(final SubtotalComment subtotalComment) {
        this.subtotalComment = subtotalComment;
    }
}
