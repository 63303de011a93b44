/*
 * Shows a dialog that a DynamicDialogCreator builds from its paired DialogConfig, with the
 * activity as the context and its fragment manager as the host.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk

import com.mercadopago.android.px.core.DynamicDialogCreator
import com.mercadopago.android.px.core.DynamicDialogCreator.DialogConfig

class DynamicDialogHandler(private val receiver: CongratsSdkActivity) : Function1<Pair<DynamicDialogCreator, DialogConfig>, Unit> {
    public override fun invoke(p1: Pair<DynamicDialogCreator, DialogConfig>): Unit {
        val dynamicDialog = p1.first.create(receiver, p1.second)

        // The fixed tag identifies this dialog inside the fragment manager.
        dynamicDialog.show(receiver.supportFragmentManager, "TAG_HEADER_DYNAMIC_DIALOG")
    }
}
