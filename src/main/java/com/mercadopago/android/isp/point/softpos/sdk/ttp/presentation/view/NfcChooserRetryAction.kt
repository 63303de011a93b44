/*
 * A retry callback that sends the activity to F3.b when the flow began in the chooser, and home
 * otherwise.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view

import android.app.Activity
import com.google.android.gms.internal.mlkit_vision_common.F3
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator

internal class NfcChooserRetryAction(
    private val flowStartedInChooser: Boolean,
    private val activity: Activity,
) : () -> Unit {

    /**
     * The branch depends only on the constructor flag, so repeated invokes take the same path each
     * time.
     */
    override fun invoke() {
        if (flowStartedInChooser) {
            F3.b(activity)
        } else {
            HomeNavigator().navigateHome(activity)
        }
    }
}
