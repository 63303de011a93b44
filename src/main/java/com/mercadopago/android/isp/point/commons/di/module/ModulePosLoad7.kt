/*
 * Supplies a CloseRegisterDefaultModel from CloseRegisterModelFactory, ignoring the DiScope
 * argument.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterDefaultModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.factory.CloseRegisterModelFactory
import com.mercadopago.payment.flow.fcu.di.DiScope

/**
 * Each call constructs a new factory; the lambda itself keeps no state between calls.
 */
val modulePosLoad7: (DiScope) -> CloseRegisterDefaultModel = { CloseRegisterModelFactory().create() }
