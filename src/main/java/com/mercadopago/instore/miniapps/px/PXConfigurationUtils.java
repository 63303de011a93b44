/*
 * Assembles a checkout flow object from CheckoutData, a Preference and a PaymentProcessor. The
 * incoming checkout preference is rebuilt with the site and currency taken from AuthSession. Then
 * the advanced options are set: bank deals turned off, ESC taken from the data, the review list of
 * items hidden, one dynamic fragment per item and discount parameters. Everything is static, and
 * nothing is kept between calls.
 */
package com.mercadopago.instore.miniapps.px;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.android.px.configuration.AdvancedConfiguration;
import com.mercadopago.android.px.configuration.DiscountParamsConfiguration;
import com.mercadopago.android.px.configuration.DynamicFragmentConfiguration;
import com.mercadopago.android.px.configuration.PaymentConfiguration;
import com.mercadopago.android.px.configuration.ReviewAndConfirmConfiguration;
import com.mercadopago.android.px.core.PaymentProcessor;
import com.mercadopago.android.px.core.e;
import com.mercadopago.android.px.model.Site;
import com.mercadopago.android.px.model.Sites;
import com.mercadopago.android.px.preferences.CheckoutPreference;
import com.mercadopago.instore.miniapps.dto.CheckoutData;
import com.mercadopago.instore.miniapps.dto.Item;
import com.mercadopago.instore.miniapps.dto.Preference;
import com.mercadopago.instore.miniapps.payment_processor.review.ItemFragmentCreator;
import com.mercadopago.instore.miniapps.payment_processor.review.ItemInfo;

public enum PXConfigurationUtils {
    /**
     * An enum with no constants cannot be instantiated, so it serves only as a holder for its
     * static members.
     */
    ;

    public static final int CHECKOUT_REQUEST_CODE = 8293;

    /**
     * Creates the flow from the public key, the rebuilt preference and a payment configuration
     * wrapping the given processor. It then passes the session access token and the advanced
     * configuration to the flow's a methods, in that order.
     */
    public static e.a_2 configurePXFlow(final CheckoutData checkoutData, final Preference preference, final PaymentProcessor paymentProcessor) {
        final e.a_2 pxFlow =
            new e.a_2(checkoutData.publicKey, buildCheckoutPreference(checkoutData.checkoutPreference),
                new PaymentConfiguration.Builder(paymentProcessor)
                    .build());
        pxFlow.a(AuthSession.getAccessToken());
        pxFlow.a(buildAdvancedConfiguration(checkoutData, preference));
        return pxFlow;
    }

    private static CheckoutPreference buildCheckoutPreference(final CheckoutPreference checkoutPreference) {
        // Site and currency are always taken from the session, never from the incoming preference.
        // Only the items and the fields set below are copied, so any other setting on the incoming
        // preference is dropped.
        final Site site = Sites.getById(AuthSession.getSiteId());
        final String currencyId = AuthSession.getCurrencyId();
        // Note the date mapping: getExpirationDateTo feeds setExpirationDate, and
        // getExpirationDateFrom feeds setActiveFrom.
        return new CheckoutPreference.Builder(site, currencyId, checkoutPreference.getItems())
            .setDefaultInstallments(checkoutPreference.getDefaultInstallments())
            .setMaxInstallments(checkoutPreference.getMaxInstallments())
            .addExcludedPaymentMethods(checkoutPreference.getExcludedPaymentMethods())
            .addExcludedPaymentTypes(checkoutPreference.getExcludedPaymentTypes())
            .setExpirationDate(checkoutPreference.getExpirationDateTo())
            .setActiveFrom(checkoutPreference.getExpirationDateFrom())
            .setMarketplaceFee(checkoutPreference.getMarketplaceFee())
            .setOperationType(checkoutPreference.getOperationType())
            .setShippingCost(checkoutPreference.getShippingCost())
            .build();
    }

    private static AdvancedConfiguration buildAdvancedConfiguration(final CheckoutData checkoutData, final Preference preference) {

        final AdvancedConfiguration.Builder advancedConfigurationBuilder = new AdvancedConfiguration.Builder();
        // Bank deals are always disabled here, whatever the input data says.
        advancedConfigurationBuilder.setBankDealsEnabled(false);
        advancedConfigurationBuilder.setEscEnabled(checkoutData.escEnabled);

        advancedConfigurationBuilder.setReviewAndConfirmConfiguration(buildReviewAndConfirmConfiguration());

        advancedConfigurationBuilder.setDynamicFragmentConfiguration(buildDynamicFragmentConfiguration(preference));

        advancedConfigurationBuilder.setDiscountParamsConfiguration(buildDiscountParamsConfiguration(checkoutData));

        return advancedConfigurationBuilder.build();
    }

    private static DiscountParamsConfiguration buildDiscountParamsConfiguration(final CheckoutData checkoutData) {
        final DiscountParamsConfiguration.Builder builder = new DiscountParamsConfiguration.Builder()
            .setProductId(checkoutData.productId);

        // Labels are applied only when present, so a null leaves the builder's default labels in
        // place.
        if (null != checkoutData.labels) {
            builder.setLabels(checkoutData.labels);
        }

        return builder.build();
    }

    private static ReviewAndConfirmConfiguration buildReviewAndConfirmConfiguration() {
        // The built-in item list on the review screen is hidden, and item details reach that
        // screen through the fragments added in buildDynamicFragmentConfiguration.
        return new ReviewAndConfirmConfiguration.Builder().setItemsVisibility(false).build();
    }

    private static DynamicFragmentConfiguration buildDynamicFragmentConfiguration(final Preference preference) {

        final DynamicFragmentConfiguration.Builder dynamicFragmentConfigurationBuilder = new DynamicFragmentConfiguration.Builder();
        // A null item list yields a configuration with no creators. Otherwise each item adds one
        // creator at the same screen location, in list order, so three items give three stacked
        // fragments.
        if (preference.getItems() != null) {
            for (Item item : preference.getItems()) {
                ItemFragmentCreator creator = new ItemFragmentCreator(buildItemInfo(item));
                dynamicFragmentConfigurationBuilder
                    .addDynamicCreator(DynamicFragmentConfiguration.FragmentLocation.TOP_PAYMENT_METHOD_REVIEW_AND_CONFIRM, creator);
            }
        }

        return dynamicFragmentConfigurationBuilder.build();
    }

    private static ItemInfo buildItemInfo(final Item item) {
        // Copies only the subtitle, description and picture URL, so any other Item data is not
        // shown in the fragment.
        return new ItemInfo(item.getSubtitle(), item.getDescription(), item.getPictureUrl());
    }
}
