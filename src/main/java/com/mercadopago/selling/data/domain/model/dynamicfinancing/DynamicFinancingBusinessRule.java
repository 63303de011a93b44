/*
 * Holds the five inputs a dynamic financing rule is judged on: card type, whether the card is
 * international, whether starting dynamic financing is allowed, the selection type and the card
 * reading method. They are fixed at construction and the getters return them. equals, hashCode and
 * toString each cover all five fields, so two rules that compare equal also hash alike.
 */
package com.mercadopago.selling.data.domain.model.dynamicfinancing;

import com.mercadopago.selling.data.domain.model.CardReadingMethod;
import com.mercadopago.selling.data.domain.model.DynamicFinancingSelectionType;
import com.mercadopago.selling.data.domain.model.signature.CardType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DynamicFinancingBusinessRule {
    @Nullable
    private final CardType cardType;

    private final boolean isInternational;

    private final boolean allowDynamicFinancingInit;

    @Nullable
    private final DynamicFinancingSelectionType dynamicFinancingSelectionType;

    @Nullable
    private final CardReadingMethod readingMethod;

    /**
     * No checks are made, so the three object arguments may be null. The two boolean parameters
     * sit side by side, so swapping them at a call site still compiles.
     */
    public DynamicFinancingBusinessRule(
            @Nullable CardType cardType,
            boolean isInternational,
            boolean allowDynamicFinancingInit,
            @Nullable DynamicFinancingSelectionType dynamicFinancingSelectionType,
            @Nullable CardReadingMethod readingMethod
    ) {
        this.cardType = cardType;
        this.isInternational = isInternational;
        this.allowDynamicFinancingInit = allowDynamicFinancingInit;
        this.dynamicFinancingSelectionType = dynamicFinancingSelectionType;
        this.readingMethod = readingMethod;
    }

    public final CardType getCardType() {
        return this.cardType;
    }

    public final boolean isInternational() {
        return this.isInternational;
    }

    public final boolean getAllowDynamicFinancingInit() {
        return this.allowDynamicFinancingInit;
    }

    public final CardReadingMethod getReadingMethod() {
        return this.readingMethod;
    }

    public final DynamicFinancingSelectionType getDynamicFinancingSelectionType() {
        return dynamicFinancingSelectionType;
    }

    /**
     * Starts from cardType's hash, or 0 when it is null. Each later field multiplies the running
     * value by 31 and adds its share: 1231 for true, 1237 for false and 0 for a null object. With
     * every object null and both flags false the steps run 1237, 39584, 1227104 and 38040224.
     */
    public int hashCode() {
        int result = this.cardType == null ? 0 : this.cardType.hashCode();

        result = result * 31 + (this.isInternational ? 1231 : 1237);
        result = result * 31 + (this.allowDynamicFinancingInit ? 1231 : 1237);
        result = result * 31 + (this.dynamicFinancingSelectionType == null ? 0 : this.dynamicFinancingSelectionType.hashCode());
        result = result * 31 + (this.readingMethod == null ? 0 : this.readingMethod.hashCode());

        return result;
    }

    /**
     * The three object fields are compared by identity with !=, not with equals, so two rules
     * match only when they hold the same instances or both hold null. The same reference returns
     * true at once, and null or any other type returns false.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof DynamicFinancingBusinessRule) {
                DynamicFinancingBusinessRule that = (DynamicFinancingBusinessRule)other;
                if (this.cardType != that.cardType) {
                    return false;
                }

                if (this.isInternational != that.isInternational) {
                    return false;
                }

                if(this.allowDynamicFinancingInit != that.allowDynamicFinancingInit) {
                    return false;
                }

                if(this.dynamicFinancingSelectionType != that.dynamicFinancingSelectionType) {
                    return false;
                }

                if (this.readingMethod != that.readingMethod) {
                    return false;
                }
            } else{
                return false;
            }
        }

        return true;
    }

    @NotNull
    public String toString() {
        return "DynamicFinancingBusinessRuleModel(cardType=" + this.cardType + ", isInternational=" + this.isInternational + ", allowDynamicFinancingInit=" + this.allowDynamicFinancingInit + ", dynamicFinancingSelectionType=" + this.dynamicFinancingSelectionType  + ", readingMethod=" + this.readingMethod + ")";
    }
}
