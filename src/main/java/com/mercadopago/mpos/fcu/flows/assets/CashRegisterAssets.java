/*
 * Lists two image asset names for the cash register, alongside an empty animation list.
 */
package com.mercadopago.mpos.fcu.flows.assets;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CashRegisterAssets {
    public static final List<String> cashRegisterImages;
    public static final List<String> emptyAnimations = CollectionsKt.emptyList();

    static {
        // payment_flow_fcu_cash_register_image is also listed in CashAssets.
        List<String> listOf = CollectionsKt.listOf("caixa_ftu_land", "payment_flow_fcu_cash_register_image");
        cashRegisterImages = listOf;
    }
}
