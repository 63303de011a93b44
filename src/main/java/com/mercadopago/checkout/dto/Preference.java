/*
 * Data holder for a checkout preference: items, amounts, collector details, expiry dates, return
 * settings and an optional order id. Instances are created through the nested Builder, whose
 * createPreference passes most values to the private constructor and then sets the two response
 * fields through setters, because the constructor has no parameters for them. Every field stays
 * mutable afterwards through plain setters. The builder's item list is passed in by reference, so
 * the preference and the builder share it.
 */
package com.mercadopago.checkout.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Preference implements Serializable {

    String id;
    String operationType;
    /**
     * This is the builder's own list, not a copy, so items added to the builder after
     * createPreference also appear here.
     */
    List<Item> items;
    String initPoint;
    String externalReference;
    String marketplace;
    /**
     * BigDecimal keeps the fee as an exact decimal, which rounding with double would not.
     */
    BigDecimal marketplaceFee;
    String notificationUrl;
    /**
     * Boxed, so an unset value stays null and is distinct from false.
     */
    Boolean expires;
    Date expirationDateFrom;
    Date expirationDateTo;
    Date dateCreated;
    Long collectorId;
    String collectorEmail;
    String additionalInfo;
    String autoReturn;
    BackUrls backUrls;
    String clientId;
    /**
     * Boxed and can be null when built without setOrderId, yet its getter and setter use primitive
     * long.
     */
    Long orderId;
    Shipments shipments;
    BigDecimal amount;
    /**
     * Not a constructor parameter; createPreference sets this and responseDeepLink through their
     * setters after construction.
     */
    private String responsePackageName;
    private String responseDeepLink;
    /**
     * Declared last among the fields, but the constructor takes it right after collectorEmail.
     */
    String collectorPhone;

    /**
     * Parameters are positional, and collectorPhone comes after collectorEmail, unlike the field
     * order. createPreference must keep the same order, because swapping two String arguments
     * still compiles but stores the values in the wrong fields.
     */
    private Preference(String id, String operationType, List<Item> items, String initPoint, String externalReference,
                       String marketplace, BigDecimal marketplaceFee, String notificationUrl, Boolean expires,
                       Date expirationDateFrom, Date expirationDateTo, Date dateCreated, Long collectorId,
                       String collectorEmail, String collectorPhone, String additionalInfo, String autoReturn, BackUrls backUrls,
                       String clientId, Long orderId, Shipments shipments, BigDecimal amount) {
        this.id = id;
        this.operationType = operationType;
        this.items = items;
        this.initPoint = initPoint;
        this.externalReference = externalReference;
        this.marketplace = marketplace;
        this.marketplaceFee = marketplaceFee;
        this.notificationUrl = notificationUrl;
        this.expires = expires;
        this.expirationDateFrom = expirationDateFrom;
        this.expirationDateTo = expirationDateTo;
        this.dateCreated = dateCreated;
        this.collectorId = collectorId;
        this.collectorEmail = collectorEmail;
        this.additionalInfo = additionalInfo;
        this.autoReturn = autoReturn;
        this.backUrls = backUrls;
        this.clientId = clientId;
        this.orderId = orderId;
        this.shipments = shipments;
        this.amount = amount;
        this.collectorPhone = collectorPhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public String getInitPoint() {
        return initPoint;
    }

    public void setInitPoint(String initPoint) {
        this.initPoint = initPoint;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public void setExternalReference(String externalReference) {
        this.externalReference = externalReference;
    }

    public String getMarketplace() {
        return marketplace;
    }

    public void setMarketplace(String marketplace) {
        this.marketplace = marketplace;
    }

    public BigDecimal getMarketplaceFee() {
        return marketplaceFee;
    }

    public void setMarketplaceFee(BigDecimal marketplaceFee) {
        this.marketplaceFee = marketplaceFee;
    }

    public String getNotificationUrl() {
        return notificationUrl;
    }

    public void setNotificationUrl(String notificationUrl) {
        this.notificationUrl = notificationUrl;
    }

    public Boolean getExpires() {
        return expires;
    }

    public void setExpires(Boolean expires) {
        this.expires = expires;
    }

    public Date getExpirationDateFrom() {
        return expirationDateFrom;
    }

    public void setExpirationDateFrom(Date expirationDateFrom) {
        this.expirationDateFrom = expirationDateFrom;
    }

    public Date getExpirationDateTo() {
        return expirationDateTo;
    }

    public void setExpirationDateTo(Date expirationDateTo) {
        this.expirationDateTo = expirationDateTo;
    }

    public String getCollectorPhone() {
        return collectorPhone;
    }

    public void setCollectorPhone(String collectorPhone) {
        this.collectorPhone = collectorPhone;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Long getCollectorId() {
        return collectorId;
    }

    public void setCollectorId(Long collectorId) {
        this.collectorId = collectorId;
    }

    public String getCollectorEmail() {
        return collectorEmail;
    }

    public void setCollectorEmail(String collectorEmail) {
        this.collectorEmail = collectorEmail;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getAutoReturn() {
        return autoReturn;
    }

    public void setAutoReturn(String autoReturn) {
        this.autoReturn = autoReturn;
    }

    public BackUrls getBackUrls() {
        return backUrls;
    }

    public void setBackUrls(BackUrls backUrls) {
        this.backUrls = backUrls;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Unboxes orderId, so calling this on a preference built without an order id throws
     * NullPointerException.
     */
    public long getOrderId() {
        return orderId;
    }

    /**
     * Takes a primitive, so this setter can never store null, while Builder.setOrderId accepts
     * null.
     */
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public Shipments getShipments() {
        return shipments;
    }

    public void setShipments(Shipments shipments) {
        this.shipments = shipments;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getResponsePackageName() {
        return responsePackageName;
    }

    public void setResponsePackageName(String responsePackageName) {
        this.responsePackageName = responsePackageName;
    }

    public String getResponseDeepLink() {
        return responseDeepLink;
    }

    public void setResponseDeepLink(String responseDeepLink) {
        this.responseDeepLink = responseDeepLink;
    }

    /**
     * Mutable builder in which every setter returns this for chaining. A single Builder can create
     * several preferences, but they all share one items list unless setItems swaps it between
     * builds.
     */
    public static class Builder {
        private String id;
        private String operationType;
        /**
         * Starts as an empty list so addItem works without calling setItems; the initial capacity
         * of 1 fits the common one-item case without resizing.
         */
        private List<Item> items = new ArrayList<>(1);
        private String initPoint;
        private String externalReference;
        private String marketplace;
        private BigDecimal marketplaceFee;
        private String notificationUrl;
        private Boolean expires;
        private Date expirationDateFrom;
        private Date expirationDateTo;
        private Date dateCreated;
        private Long collectorId;
        private String collectorEmail;
        private String collectorPhone;
        private String additionalInfo;
        private String autoReturn;
        private BackUrls backUrls;
        private String clientId;
        private Long orderId;
        private Shipments shipments;
        private BigDecimal amount;
        private String responsePackageName;
        private String responseDeepLink;

        public Builder() {
        }

        /**
         * Appends to whatever list is current, including one passed earlier to setItems, so the
         * caller's own list grows too.
         */
        public Builder addItem(Item item) {
            this.items.add(item);
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setOperationType(String operationType) {
            this.operationType = operationType;
            return this;
        }

        /**
         * Stores the given list by reference and discards items added before; passing null makes a
         * later addItem throw NullPointerException.
         */
        public Builder setItems(List<Item> items) {
            this.items = items;
            return this;
        }

        public Builder setInitPoint(String initPoint) {
            this.initPoint = initPoint;
            return this;
        }

        public Builder setExternalReference(String externalReference) {
            this.externalReference = externalReference;
            return this;
        }

        public Builder setMarketplace(String marketPlace) {
            this.marketplace = marketPlace;
            return this;
        }

        public Builder setMarketplaceFee(BigDecimal marketPlaceFee) {
            this.marketplaceFee = marketPlaceFee;
            return this;
        }

        public Builder setNotificationUrl(String notificationUrl) {
            this.notificationUrl = notificationUrl;
            return this;
        }

        public Builder setExpires(Boolean expires) {
            this.expires = expires;
            return this;
        }

        public Builder setExpirationDateFrom(Date expirationDateFrom) {
            this.expirationDateFrom = expirationDateFrom;
            return this;
        }

        public Builder setExpirationDateTo(Date expirationDateTo) {
            this.expirationDateTo = expirationDateTo;
            return this;
        }

        public Builder setDateCreated(Date dateCreated) {
            this.dateCreated = dateCreated;
            return this;
        }

        public Builder setCollectorId(Long collectorId) {
            this.collectorId = collectorId;
            return this;
        }

        public Builder setCollectorEmail(String collectorEmail) {
            this.collectorEmail = collectorEmail;
            return this;
        }

        public Builder setCollectorPhone(String collectorPhone) {
            this.collectorPhone = collectorPhone;
            return this;
        }

        public Builder setAdditionalInfo(String additionalInfo) {
            this.additionalInfo = additionalInfo;
            return this;
        }

        public Builder setAutoReturn(String autoReturn) {
            this.autoReturn = autoReturn;
            return this;
        }

        public Builder setBackUrls(BackUrls backUrls) {
            this.backUrls = backUrls;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setOrderId(Long orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setShipments(Shipments shipments) {
            this.shipments = shipments;
            return this;
        }

        public Builder setAmount(BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        public Builder setResponsePackageName(String responsePackageName) {
            this.responsePackageName = responsePackageName;
            return this;
        }

        public Builder setResponseDeepLink(String responseDeepLink) {
            this.responseDeepLink = responseDeepLink;
            return this;
        }

        /**
         * No value is checked, and unset fields stay null while items stays empty. For example,
         * new Builder().addItem(a).setAmount(x).createPreference() gives one item, amount x, and
         * null everywhere else, so getOrderId would throw.
         */
        public Preference createPreference() {
            Preference preference = new Preference(id, operationType, items, initPoint, externalReference, marketplace, marketplaceFee,
                    notificationUrl, expires, expirationDateFrom, expirationDateTo, dateCreated, collectorId, collectorEmail,
                    collectorPhone, additionalInfo, autoReturn, backUrls, clientId, orderId, shipments, amount);
            // Applied after construction because the constructor has no parameters for these two
            // fields.
            preference.setResponsePackageName(responsePackageName);
            preference.setResponseDeepLink(responseDeepLink);
            return preference;
        }

    }
}
