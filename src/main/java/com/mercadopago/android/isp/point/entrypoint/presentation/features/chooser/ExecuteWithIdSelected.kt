/*
 * Decides what follows a chosen option. When the async "new_ttp_ob" flag is on (default false), it
 * installs the selection and identification modules and then shows ISP; otherwise it scans the
 * selected device.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.payment.flow.fcu.core.di.module.feature.IdentificationScreenModule
import com.mercadopago.payment.flow.fcu.core.di.module.feature.PaymentMethodSelectionModule
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

suspend fun ChooserPresenter.executeWithIdSelected() {
    if (FeatureFlagChecker.isAsyncFeatureEnabled("new_ttp_ob", false)) {
        // The modules are installed before showIsp runs.
        ServiceLocator.installAll(
            PaymentMethodSelectionModule(),
            IdentificationScreenModule()
        )
        runView { showIsp() }
    } else {
        runView { scanSelectedMpDevice() }
    }
}
