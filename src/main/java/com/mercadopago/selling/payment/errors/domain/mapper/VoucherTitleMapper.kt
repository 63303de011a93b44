/*
 * Formats an inner-voucher error title by passing the title and voucher to
 * InnerVoucherErrorMapper.
 */
package com.mercadopago.selling.payment.errors.domain.mapper

import com.google.android.gms.internal.mlkit_vision_face.f5

internal class VoucherTitleMapper(
    private val innerVoucherErrorMapper: InnerVoucherErrorMapper,
) {

    /**
     * Returns null whenever the inner mapper receives VoucherType.NONE.
     */
    fun map(
        title: String,
        voucherType: String?,
    ): String? = innerVoucherErrorMapper.map(title, f5.a(voucherType))
}
