/*
 * Checks whether the device is ready by asking the FacadeValidator, sends the result to validation
 * analytics, and gives the caller the motive when the device is not ready.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.facade

import android.content.Context

import com.mercadopago.android.isp.point.mpoc.tte.feature.install.DynamicModuleInstaller
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.analytics.InitiativeAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.analytics.ValidatorAnalytics

internal class ModuleAvailabilityFacade(
    private val validator : FacadeValidator ,
    private val analytics : InitiativeAnalytics,
    sdkDynamicModuleImpl: DynamicModuleInstaller,
    private val validatorAnalytics: ValidatorAnalytics,
) : InitiativeFacade {

    private val sdkDynamicModule = sdkDynamicModuleImpl


    /**
     * Analytics are tracked and sent on every call, before the callback runs. The callback runs
     * only when the check fails and gets the validator's motive, and the method returns the same
     * flag.
     */
    override fun checkModuleAvailable(context: Context, onDeviceNotAvailable: (String) -> Unit): Boolean {
        val (isAvailable, motive) = validator.validateDevice(context)
        validatorAnalytics.apply {
            trackValidation(
                motive = motive,
                deviceIsReady = isAvailable
            )
            send()
        }
        if (!isAvailable) {
            onDeviceNotAvailable.invoke(motive)
        }
        return isAvailable
    }


}
