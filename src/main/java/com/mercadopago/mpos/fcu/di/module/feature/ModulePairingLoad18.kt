/*
 * Returns a new ChooserAnalytics, the type ModulePairingLoad16 resolves for
 * IdealSelectDevicePresenter, without reading the scope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.device.chooser.analytics.ChooserAnalytics
import com.mercadopago.payment.flow.fcu.di.DiScope

internal val ModulePairingLoad18 = { it: DiScope ->
            ChooserAnalytics()
        }
