/*
 * Holds one payment option for adding money. It carries the ids and type used to pick an icon and
 * report the choice, display texts, an optional link, and a nested group of further options with
 * its own groupTitle. It is Serializable so it can be put in an Intent or Bundle, and it exposes
 * getters only.
 */
package com.mercadopago.android.moneyin.adapters;

import java.io.Serializable;
import java.util.List;

public class MoneyInPaymentType implements Serializable {

    private String id;
    private String paymentMethodId;
    private String paymentMethodType;
    private String title;
    private String description;
    private String groupTitle;
    private String link;
    private List<MoneyInPaymentType> group;
    private String cardId;

    public MoneyInPaymentType() {

    }

    /**
     * This constructor sets only the ids, the type and the card id, leaving title, description,
     * groupTitle, link and group null.
     */
    public MoneyInPaymentType(String id, String paymentMethodId, String paymentMethodType, String cardId) {
        this.id = id;
        this.paymentMethodId = paymentMethodId;
        this.paymentMethodType = paymentMethodType;
        this.cardId = cardId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public String getCardId() {
        return cardId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public List<MoneyInPaymentType> getGroup() {
        return group;
    }

    public String getLink() {
        return link;
    }
}
