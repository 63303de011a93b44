/*
 * A callable object: each invoke passes the activity to F3.b when isFromChooser is true, and
 * otherwise navigates home.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view

import android.app.Activity
import com.google.android.gms.internal.mlkit_vision_common.F3
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator

internal class DevModeShowDialogAction(
    private val isFromChooser: Boolean,
    private val activity: Activity,
) : () -> Unit {

    override fun invoke() {
        if (isFromChooser) {
            F3.b(activity)
        } else {
            // A new HomeNavigator is built on every call, and none is kept.
            HomeNavigator().navigateHome(activity)
        }
    }
}
