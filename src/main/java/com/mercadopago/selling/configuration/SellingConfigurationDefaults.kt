package com.mercadopago.selling.configuration

/**
 * The bundled selling configuration, read when the stored one can't be.
 */
object SellingConfigurationDefaults {
    @JvmField val isp_sf_selling_configuration_fallback = R.raw.isp_sf_selling_configuration_fallback
}
