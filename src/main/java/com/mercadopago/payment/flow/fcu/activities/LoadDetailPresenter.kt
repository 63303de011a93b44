/*
 * Holds the analytics object that LoadDetailActivity uses for tracking; it adds no other behavior.
 */
package com.mercadopago.payment.flow.fcu.activities

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView

class LoadDetailPresenter(
        val analytic: TrackedFcuActivityBase): MvpPointPresenter<PointMvpView>()
