/*
 * Describes a payment method as a mutable bean, with getters and setters over its id, name, type,
 * issuer, labels and three lists of untyped entries. The list setters store a fresh ArrayList copy
 * of their argument, while the getters return the stored list itself. clone() gives a shallow
 * copy. isCreditOrDebitCard() classifies the method by the suffix of its payment type id.
 */
package com.mercadopago.payment.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@KeepName
public class PaymentMethod implements Serializable, Cloneable {

    private CardIssuer cardIssuer;

    private String id;

    private ArrayList<Object> cardConfiguration;

    private String name;

    private ArrayList<Object> payerCosts;

    private Long friendsAndFamilyPricing;

    private String thumbnail;

    private String paymentTypeId;

    private List<String> labels;

    private ArrayList<Object> exceptionsByCardIssuer;

    public PaymentMethod() {

    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public CardIssuer getCardIssuer() {
        return cardIssuer;
    }

    public void setCardIssuer(CardIssuer cardIssuer) {
        this.cardIssuer = cardIssuer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Writes the same id field as setId, so whichever of the two is called last wins.
     */
    public void setPaymentMethodId(String paymentMethodId) {
        this.id = paymentMethodId;
    }

    /**
     * Writes the same name field as setName.
     */
    public void setPaymentMethodName(String paymentMethodName) {
        this.name = paymentMethodName;
    }

    /**
     * Returns the stored list itself, so a caller that changes the returned list changes this
     * object; the other list getters behave the same way.
     */
    public List<Object> getCardConfiguration() {
        return this.cardConfiguration;
    }

    /**
     * Copies the argument into a new ArrayList, so later changes to the caller's list do not reach
     * this object, and a null argument makes the ArrayList constructor throw NullPointerException.
     * The other two list setters do the same, while setLabels keeps the caller's list as given.
     */
    public void setCardConfiguration(List<Object> cardConfiguration) {
        this.cardConfiguration = new ArrayList<>(cardConfiguration);
    }

    public List<Object> getExceptionsByCardIssuer() {return this.exceptionsByCardIssuer;}

    public void setExceptionsByCardIssuer(List<Object> exceptionsByCardIssuer) {
        this.exceptionsByCardIssuer = new ArrayList<>(exceptionsByCardIssuer);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Object> getPayerCosts() {
        return payerCosts;
    }

    public void setPayerCosts(List<Object> payerCosts) {
        this.payerCosts = new ArrayList<>(payerCosts);
    }

    public Long getFriendsAndFamilyPricing() {
        return friendsAndFamilyPricing;
    }

    public void setFriendsAndFamilyPricing(Long friendsAndFamilyPricing) {
        this.friendsAndFamilyPricing = friendsAndFamilyPricing;
    }

    /**
     * Tests the suffix of paymentTypeId: credit_card and debit_card give true, ticket gives false,
     * and a null type gives false.
     */
    public boolean isCreditOrDebitCard() {
        return paymentTypeId != null && paymentTypeId.endsWith("_card");
    }

    /**
     * Object.clone copies field references only, so the clone shares cardIssuer and every list
     * with the original. Because the class implements Cloneable, super.clone() does not raise the
     * declared exception.
     */
    @Override
    public PaymentMethod clone() throws CloneNotSupportedException {
        return (PaymentMethod) super.clone();
    }

    /**
     * Prints every field except exceptionsByCardIssuer, with string fields in single quotes and
     * null values printed as null.
     */
    @Override
    public String toString() {
        return "PaymentMethod{" +
                "cardIssuer=" + cardIssuer +
                ", id='" + id + '\'' +
                ", cardConfiguration=" + cardConfiguration +
                ", name='" + name + '\'' +
                ", payerCosts=" + payerCosts +
                ", thumbnail='" + thumbnail + '\'' +
                ", friendsAndFamilyPricing=" + friendsAndFamilyPricing +
                ", paymentTypeId='" + paymentTypeId + '\'' +
                ", labels=" + labels +
                '}';
    }
}
