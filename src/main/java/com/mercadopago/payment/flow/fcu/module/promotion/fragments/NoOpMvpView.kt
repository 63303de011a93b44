package com.mercadopago.payment.flow.fcu.module.promotion.fragments

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView

/**
 * @suppress
 */
internal class NoOpMvpView : PointMvpView
