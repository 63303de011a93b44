/*
 * Final prefixed amount use case class with no state or behavior.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.prefixedamount;

public final class PrefixedAmountUseCase {
}
