/*
 * Lists asset names for cash: seven image names and an empty animation list, both held in static
 * read-only Kotlin lists.
 */
package com.mercadopago.mpos.fcu.flows.assets;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CashAssets {
    public static final List<String> cashImages;
    public static final List<String> emptyAnimations = CollectionsKt.emptyList();

    static {
        // The names keep this order, and payment_flow_fcu_cash_register_image also appears in
        // CashRegisterAssets.
        List<String> listOf = CollectionsKt.listOf("ic_ftu_cash", "icon_cash_alert", "mpp_cash_in", "mpp_cash_out", "payment_flow_fcu_cash_register_image", "cash_count_onboarding_1", "cash_count_onboarding_2");
        cashImages = listOf;
    }
}
