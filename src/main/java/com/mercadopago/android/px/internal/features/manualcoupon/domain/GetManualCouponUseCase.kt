/*
 * Reads the manual coupon already held by ManualCouponDataSource and maps it through
 * ManualCouponMapper into a ManualCouponBM returned as Response.Success; it only reads the current
 * value, so that value must be loaded before this runs.
 */
package com.mercadopago.android.px.internal.features.manualcoupon.domain

import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.datasource.ManualCouponDataSource
import com.mercadopago.android.px.internal.mappers.ManualCouponMapper
import com.mercadopago.android.px.tracking.internal.Tracker

internal class GetManualCouponUseCase(
    private val manualCouponRepository: ManualCouponDataSource,
    private val manualCouponMapper: ManualCouponMapper,
    tracker: Tracker,
    override val contextProvider: ContextProvider = ContextProvider()
) : UseCase<Unit, ManualCouponBM>(tracker) {

    override suspend fun execute(input: Unit): Response<ManualCouponBM> {
        // A null value throws IllegalStateException rather than returning a failure Response.
        val manualCouponDM = manualCouponRepository.value ?: throw IllegalStateException("Manual coupon must not be null")
        return manualCouponMapper.map(manualCouponDM).run { Response.Success(this) }
    }
}
