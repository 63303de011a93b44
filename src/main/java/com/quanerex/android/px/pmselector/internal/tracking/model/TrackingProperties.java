/*
 * Builds the key-value map sent with a selector item tracking event from
 * SectionEntity.SelectorItemData, keeping the string keys as private constants.
 */
package com.quanerex.android.px.pmselector.internal.tracking.model;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public abstract class TrackingProperties {

    @NotNull
    private static final String AVAILABLE_METHODS = "available_methods";

    @NotNull
    private static final String AVAILABLE_METHODS_QUANTITY = "available_methods_quantity";

    @NotNull
    private static final String CARD_ID = "card_id";

    @NotNull
    private static final String CHARGE_DESCRIPTION = "charge_description";

    @NotNull
    private static final String DEFAULT_SELECTED_METHOD = "default_selected_method";

    @NotNull
    private static final String HAS_CUSTOM_TITLES = "has_custom_titles";

    @NotNull
    private static final String HAS_VALUE_PROPS = "has_value_props";

    @NotNull
    private static final String ISSUER_ID = "issuer_id";

    @NotNull
    private static final String OPENED_THROUGH_DEEPLINK = "opened_through_deeplink";

    @NotNull
    private static final String PAYMENT_METHOD_ID = "payment_method_id";

    @NotNull
    private static final String PAYMENT_METHOD_TYPE = "payment_method_type";

    @NotNull
    private static final String POSITION_INDEX = "position_index";

    @NotNull
    private static final String SELECTED_METHOD = "selected_method";

    @NotNull
    private static final String WAS_ADDED_NEW_CARD = "was_added_new_card";

    /**
     * Produces seven entries in the order listed, boxing the boolean and the int position; string
     * values pass through as given, so the empty ids produced by createCardEvent stay empty
     * strings. Kotlin mapOf with several pairs keeps this insertion order.
     */
    public static final Map toProperties(SectionEntity.SelectorItemData selectorItemData) {
        return MapsKt.mapOf(TuplesKt.to(PAYMENT_METHOD_ID, selectorItemData.getPaymentMethodId()), TuplesKt.to(PAYMENT_METHOD_TYPE, selectorItemData.getPaymentMethodType()), TuplesKt.to(ISSUER_ID, selectorItemData.getIssuerId()), TuplesKt.to(CARD_ID, selectorItemData.getCardId()), TuplesKt.to(CHARGE_DESCRIPTION, selectorItemData.getChargeDescription()), TuplesKt.to(HAS_VALUE_PROPS, Boolean.valueOf(selectorItemData.getHasValueProps())), TuplesKt.to(POSITION_INDEX, Integer.valueOf(selectorItemData.getPositionIndex())));
    }
}
