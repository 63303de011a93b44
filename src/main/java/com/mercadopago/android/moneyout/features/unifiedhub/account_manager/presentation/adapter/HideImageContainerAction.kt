/*
 * Wraps a holder's image container in a no-argument callback that passes that container to u7.h
 * when invoked.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.adapter

import com.google.android.gms.internal.mlkit_vision_common.u7

import kotlin.jvm.functions.Function0

internal class HideImageContainerAction(private val holder: AccountManagerAdapter.AccountManagerHolder) : Function0<Unit> {

    override fun invoke() {
        val imageContainer = holder.binding.imageContainer
        u7.h(imageContainer)
    }
}
