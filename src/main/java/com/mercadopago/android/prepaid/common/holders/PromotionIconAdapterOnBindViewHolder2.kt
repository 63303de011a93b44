/*
 * Zero-argument callback bound to one PromotionIconHolder; each call passes that holder's view to
 * c8.A.
 */
package com.mercadopago.android.prepaid.common.holders

import com.google.android.gms.internal.mlkit_vision_common.c8

internal class PromotionIconAdapterOnBindViewHolder2(private val holder: PromotionIconHolder) : () -> Unit {

    override fun invoke() {
        c8.A(holder.view)
    }
}
