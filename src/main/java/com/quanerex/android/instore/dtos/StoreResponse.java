/*
 * Bundles a store response: tracking, deep link, checkout, screens, vending context, products,
 * required actions, open-amount data, extra cash, order id, mobile action and scan context.
 * Instances are made from a Builder that starts either empty or seeded from an existing response,
 * so a caller can copy a response and replace a few fields. For example, the required-action list
 * can be swapped for the result of removeFirstRequiredAction. The fields are final references, but
 * the arrays and lists they point to are shared with the builder and stay mutable.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.core.configuration.ExternalConfiguration;
import com.quanerex.android.instore.dtos.checkout.CheckoutData;
import com.quanerex.android.instore.dtos.extracash.ExtraCash;
import com.quanerex.android.instore.dtos.pixlatam.ISScanContext;
import com.quanerex.android.instore.dtos.vending.VendingData;
import com.quanerex.android.instore.framework.model.mobileactions.ISMobileAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Model
public class StoreResponse implements Serializable {

    public static final String STORE_RESPONSE = "store_response";

    private static final long serialVersionUID = 6746702340580136922L;

    public final TrackingInfo trackingInfo;

    public final String deepLink;

    public final AdditionalInfo additionalInfo;

    public final CheckoutData checkoutData;

    public final ScreensInfo screensInfo;

    /**
     * Filled from the builder's vendingData field; the two classes use different names for the
     * same value.
     */
    public final VendingData vendingOperationContext;

    public final Product[] products;

    public final List<RequiredAction> requiredActions;

    public final TopView topView;

    public final InstorePreference openAmountPreference;

    public final String qrCode;

    public final String posId;

    public final String openAmountMessage;

    public final ExternalConfiguration externalConfiguration;

    public final ExtraCash extraCash;

    public final String inStoreOrderId;

    /**
     * A Boolean rather than a boolean, so it may be null as well as true or false; nothing here
     * substitutes a default.
     */
    public final Boolean keepOnStack;

    public final ISMobileAction mobileAction;

    public final ISScanContext scanContext;

    public StoreResponse(final Builder builder) {
        this.trackingInfo = builder.trackingInfo;
        this.deepLink = builder.deepLink;
        this.additionalInfo = builder.additionalInfo;
        this.checkoutData = builder.checkoutData;
        this.screensInfo = builder.screensInfo;
        this.vendingOperationContext = builder.vendingData;
        this.products = builder.products;
        this.requiredActions = builder.requiredActions;
        this.topView = builder.topView;
        this.openAmountPreference = builder.openAmountPreference;
        this.qrCode = builder.qrCode;
        this.posId = builder.posId;
        this.openAmountMessage = builder.openAmountMessage;
        this.externalConfiguration = builder.externalConfiguration;
        this.extraCash = builder.extraCash;
        this.inStoreOrderId = builder.inStoreOrderId;
        this.keepOnStack = builder.keepOnStack;
        this.mobileAction = builder.mobileAction;
        this.scanContext = builder.scanContext;
    }

    /**
     * Returns null when the list is null or empty, otherwise the id of element 0, which may itself
     * be null.
     */
    public String getFirstRequiredActionId() {
        if (hasRequiredActions()) {
            return requiredActions.get(0).getId();
        }
        return null;
    }

    public boolean hasRequiredActions() {
        return requiredActions != null && !requiredActions.isEmpty();
    }

    /**
     * Builds a new list of elements 1 through size-1 and leaves requiredActions unchanged; for
     * example, [a, b, c] gives [b, c], and a one-element list gives an empty list. It does no
     * check of its own: a null list throws NullPointerException and an empty list fails in
     * subList(1, 0), so call hasRequiredActions first.
     */
    public ArrayList<RequiredAction> removeFirstRequiredAction() {
        return new ArrayList<>(requiredActions.subList(1, requiredActions.size()));

    }

    /**
     * Leaves out externalConfiguration, extraCash, keepOnStack and mobileAction; products goes
     * through Arrays.toString so its elements print rather than the array's identity.
     */
    @Override
    public String toString() {
        return "StoreResponse{" +
            "deepLink='" + deepLink + '\'' +
            ", additionalInfo=" + additionalInfo +
            ", trackingInfo=" + trackingInfo +
            ", checkoutData=" + checkoutData +
            ", screensInfo=" + screensInfo +
            ", vendingOperationContext=" + vendingOperationContext +
            ", products=" + Arrays.toString(products) +
            ", requiredActions=" + requiredActions +
            ", topView=" + topView +
            ", openAmountPreference=" + openAmountPreference +
            ", openAmountMessage=" + openAmountMessage + '\'' +
            ", qrCode='" + qrCode + '\'' +
            ", posId='" + posId + '\'' +
            ", inStoreOrderId='" + inStoreOrderId + '\'' +
            ", scanContext='" + scanContext + '\'' +
            '}';
    }

    /**
     * Its fields are package-private and only four have with-methods, so the others are set from
     * inside this package or carried over by the copying constructor.
     */
    public static class Builder {

        TrackingInfo trackingInfo;

        String deepLink;

        AdditionalInfo additionalInfo;

        CheckoutData checkoutData;

        ScreensInfo screensInfo;

        VendingData vendingData;

        Product[] products;

        List<RequiredAction> requiredActions;

        TopView topView;

        InstorePreference openAmountPreference;

        String openAmountMessage;

        String qrCode;

        String posId;

        ExternalConfiguration externalConfiguration;

        ExtraCash extraCash;

        String inStoreOrderId;

        Boolean keepOnStack;

        ISMobileAction mobileAction;

        ISScanContext scanContext;

        public Builder() {
        }

        /**
         * Each call makes a new response holding the builder's current references, so responses
         * built from one builder share the same lists and array.
         */
        public StoreResponse build() {
            return new StoreResponse(this);
        }

        public Builder withCheckoutData(final CheckoutData checkoutData) {
            this.checkoutData = checkoutData;
            return this;
        }

        public Builder withDeepLink(final String deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        /**
         * Keeps the list reference as given; the built response and the caller share that list.
         */
        public Builder withRequiredActions(final List<RequiredAction> requiredActions) {
            this.requiredActions = requiredActions;
            return this;
        }

        public Builder withTrackingInfo(final TrackingInfo trackingInfo) {
            this.trackingInfo = trackingInfo;
            return this;
        }

        /**
         * Copies all nineteen references from response, mapping vendingOperationContext back to
         * vendingData, so build() on an unchanged builder yields a response with the same values.
         * A null response throws NullPointerException.
         */
        public Builder(StoreResponse response) {

            this.trackingInfo = response.trackingInfo;
            this.deepLink = response.deepLink;
            this.additionalInfo = response.additionalInfo;
            this.checkoutData = response.checkoutData;
            this.screensInfo = response.screensInfo;
            this.vendingData = response.vendingOperationContext;
            this.products = response.products;
            this.requiredActions = response.requiredActions;
            this.topView = response.topView;
            this.openAmountPreference = response.openAmountPreference;
            this.openAmountMessage = response.openAmountMessage;
            this.qrCode = response.qrCode;
            this.posId = response.posId;
            this.externalConfiguration = response.externalConfiguration;
            this.extraCash = response.extraCash;
            this.inStoreOrderId = response.inStoreOrderId;
            this.keepOnStack = response.keepOnStack;
            this.mobileAction = response.mobileAction;
            this.scanContext = response.scanContext;
        }
    }
}
