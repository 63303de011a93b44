/*
 * Legal-terms text plus its url; the coupon mapper converts the content to Text.
 */
package com.mercadopago.android.px.internal.domain.v2.model.apply_coupon

import com.mercadopago.android.px.internal.domain.v2.model.commons.TextBM

data class LegalTermsBM(
    val content: TextBM,
    val url: String
)
