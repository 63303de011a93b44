/*
 * A no-argument callback that holds a mutable boolean reference and reads it when invoked.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view

import kotlin.jvm.internal.Ref

internal class DevModeDismissFlagAction(
    private val isDismissToShowSettings: Ref.BooleanRef,
) : () -> Unit {

    override fun invoke() {
        if (isDismissToShowSettings.element) {
            return
        }
    }
}
