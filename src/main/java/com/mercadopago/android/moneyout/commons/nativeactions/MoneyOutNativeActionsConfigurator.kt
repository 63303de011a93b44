/*
 * Supplies the webkit extension with an empty WebkitPageInterceptors and a single native action,
 * AccountIdMetadataNativeAction. Both are created once per configurator instance, so every call to
 * either getter returns the same objects.
 */
package com.mercadopago.android.moneyout.commons.nativeactions

import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi as PageNativeAction
import com.mercadopago.android.moneyout.commons.nativeactions.actions.AccountIdMetadataNativeAction

class MoneyOutNativeActionsConfigurator : WebkitAppExtensionConfigurator() {
    private val interceptors: WebkitPageInterceptors = WebkitPageInterceptors()
    private val nativeActions: List<PageNativeAction> = listOf(AccountIdMetadataNativeAction())

    override fun getInterceptors(): WebkitPageInterceptors = interceptors

    override fun getNativeActions(): List<PageNativeAction> = nativeActions
}
