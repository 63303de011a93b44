/*
 * Holds five immutable strings, likely texts and an image name, compared and copied by value.
 */
package com.mercadopago.android.isp.nopos.qr.models

data class ChangeCurrencyModalResources(val title: String,val subtitle: String, val textPrimaryButton: String,
                                                 val textSecondaryButton: String, val odrImageName: String) {
    companion object
}
