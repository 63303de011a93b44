/*
 * Exposes the MpocManager as a lambda, so MppDiModule's delegate is read only when the lambda is
 * invoked, not when this value is initialised.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.mercadopago.android.isp.point.softpos.mpoc.MpocManager
import com.mercadopago.android.isp.point.softpos.mpoc.mpp.di.MppDiModule

val MpocManagerProvider: () -> MpocManager = { MppDiModule.mpocManagerDelegate.get() }
