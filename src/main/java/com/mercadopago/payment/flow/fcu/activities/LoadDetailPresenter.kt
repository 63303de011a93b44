package com.mercadopago.payment.flow.fcu.activities

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter

/**
 * Holds only the tracker that the activity uses in onResume.
 */
class LoadDetailPresenter(
        val analytic: TrackedFcuActivityBase): MvpPointPresenter<Any?>()
