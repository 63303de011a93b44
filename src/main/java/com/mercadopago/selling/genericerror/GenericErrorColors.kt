package com.mercadopago.selling.genericerror

/**
 * The colour resources of the generic error screen: the brand fill and the light grey of its
 * status bar and toolbar.
 */
object GenericErrorColors {
    @JvmField val andesColorFillBrand = R.color.isp_sf_generic_error_fill_brand
    @JvmField val andesColorGraySolid40 = R.color.isp_sf_generic_error_gray_solid_40
}
