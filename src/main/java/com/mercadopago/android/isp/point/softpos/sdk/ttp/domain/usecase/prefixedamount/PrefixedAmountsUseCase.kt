/*
 * Wraps a prefixed amounts repository in an internal use case class with no other members.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.prefixedamount

import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.prefixedamount.PrefixedAmountsRepository

internal class PrefixedAmountsUseCase(
    private val prefixedAmountsRepository: PrefixedAmountsRepository
)
