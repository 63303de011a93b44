/*
 * Lists four image asset names for errors alongside an empty animation list, all held as static
 * read-only Kotlin lists.
 */
package com.mercadopago.mpos.fcu.flows.assets;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ErrorAssets {
    public static final List<String> emptyAnimations = CollectionsKt.emptyList();
    public static final List<String> errorImageList;

    static {
        List<String> listOf = CollectionsKt.listOf("mpp_error_generic", "mpp_error_wifi", "buflo_one_tap_payment_method_pix", "mpp_ftu_qr");
        errorImageList = listOf;
    }
}
