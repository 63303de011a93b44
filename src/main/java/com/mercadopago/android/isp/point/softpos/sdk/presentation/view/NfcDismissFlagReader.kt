/*
 * Callback holding the shared dismiss flag; invoking it reads the flag's current value and returns
 * Unit.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.view

import kotlin.jvm.internal.Ref

class NfcDismissFlagReader(private val isDismissToShowSettings: Ref.BooleanRef) : Function0<Unit> {
    override fun invoke() {
        isDismissToShowSettings.element
    }
}
