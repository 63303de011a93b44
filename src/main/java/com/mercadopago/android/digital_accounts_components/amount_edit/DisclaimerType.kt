/*
 * Maps each disclaimer kind to a color resource: secondary text, red for errors and orange for
 * warnings.
 */
package com.mercadopago.android.digital_accounts_components.amount_edit

import com.quanerex.android.andesui.ColorResources

enum class DisclaimerType(val color: Int) {
    DISCLAIMER(ColorResources.andes_text_color_secondary),
    ERROR(ColorResources.andes_red_500),
    WARNING(ColorResources.andes_orange_500)
}
