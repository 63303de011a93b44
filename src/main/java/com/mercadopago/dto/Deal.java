/*
 * Mutable bean describing a deal: its id, the payment methods it applies to, a card issuer, a
 * maximum installment count, a marketplace, a total financial cost as a BigDecimal and legal text.
 * Every field starts null except maxInstallments, which starts at 0.
 */
package com.mercadopago.dto;

import com.mercadopago.cards.dto.CardIssuer;
import com.mercadopago.payment.dto.PaymentMethod;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Deal implements Serializable {

    private String id;
    private ArrayList<PaymentMethod> paymentMethods;
    private int maxInstallments;
    private CardIssuer issuer;
    private String marketplace;
    private BigDecimal totalFinancialCost;
    private String legals;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CardIssuer getIssuer() {
        return issuer;
    }

    public void setIssuer(CardIssuer issuer) {
        this.issuer = issuer;
    }

    public int getMaxInstallments() {
        return maxInstallments;
    }

    public void setMaxInstallments(int maxInstallments) {
        this.maxInstallments = maxInstallments;
    }

    public String getMarketplace() {
        return marketplace;
    }

    public void setMarketplace(String marketplace) {
        this.marketplace = marketplace;
    }

    public BigDecimal getTotalFinancialCost() {
        return totalFinancialCost;
    }

    public void setTotalFinancialCost(BigDecimal totalFinancialCost) {
        this.totalFinancialCost = totalFinancialCost;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    /**
     * Stores a copy of the given list in a new ArrayList, so the caller's later edits are not
     * seen, and passing null throws NullPointerException. The getter hands back that internal
     * copy, which callers can modify.
     */
    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = new ArrayList<>(paymentMethods);
    }

    public String getLegals() {
        return legals;
    }

    public void setLegals(String legals) {
        this.legals = legals;
    }
}
