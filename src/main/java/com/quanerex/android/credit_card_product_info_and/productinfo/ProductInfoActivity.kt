/*
 * Configures the product-info screen for AbstractFloxInitActivity by answering its getters with
 * fixed values. The values are held in public instance fields, which @JvmField exposes directly to
 * Java.
 */
package com.quanerex.android.credit_card_product_info_and.productinfo

import com.quanerex.android.credit_card_product_info_and.productinfo.core.net.ProductInfoEndpoints
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

class ProductInfoActivity : AbstractFloxInitActivity() {
    @JvmField
    val FLOX_CONFIG: ApiUrl = ProductInfoEndpoints.endpoint

    @JvmField
    val FLOX_MODULE = "credit-card-product-info-and"

    @JvmField
    val TRACKING_NAME = "CreditCardProductInfo"

    @JvmField
    val PRODUCT_CODE = "CCE"

    @JvmField
    val BRICK_VERSION = "04"

    /**
     * The config getter returns the endpoint from ProductInfoEndpoints, and the crash context is
     * the module name.
     */
    override fun getFloxConfig() = FLOX_CONFIG
    override fun getCrashContext() = FLOX_MODULE
    /**
     * The getters are not paired with fields by name: the API key comes from BRICK_VERSION, the
     * bundle name from PRODUCT_CODE and the context name from TRACKING_NAME.
     */
    override fun getFloxApiKey() = BRICK_VERSION
    override fun getFloxBundleName() = PRODUCT_CODE
    override fun getFloxContextName() = TRACKING_NAME
}
