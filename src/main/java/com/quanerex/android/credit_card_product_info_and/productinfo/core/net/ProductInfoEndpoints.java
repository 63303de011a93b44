/*
 * Builds the product-information ApiUrl once, when the class initializes, and exposes it through a
 * static field; the private constructor leaves INSTANCE as the only instance.
 */
package com.quanerex.android.credit_card_product_info_and.productinfo.core.net;

import com.quanerex.android.credits.floxclient.models.ApiUrl;

public final class ProductInfoEndpoints {

    private ProductInfoEndpoints() {}

    public static final ProductInfoEndpoints INSTANCE = new ProductInfoEndpoints();

    public static final ApiUrl endpoint ;

    static {
        endpoint = ApiUrl.Companion.fromPath("/credit-card/mobile/product-information");
    }
}
