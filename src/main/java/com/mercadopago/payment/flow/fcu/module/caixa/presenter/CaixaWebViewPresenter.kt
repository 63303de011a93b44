/*
 * Presents the Caixa web view and can wipe the web view's stored session data so the next page
 * load starts without earlier cookies or storage.
 */
package com.mercadopago.payment.flow.fcu.module.caixa.presenter

import android.webkit.CookieManager
import android.webkit.WebStorage
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

class CaixaWebViewPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository
) : ActionMvpPointPresenter<ErrorDisplayView>(flowManager, flowStateRepository) {

    /**
     * Cookies are removed with no completion callback, then flush writes the removal to persistent
     * storage. Web storage data is deleted after that, so it is cleared too.
     */
    fun clearCookiesAndCache() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
        WebStorage.getInstance().deleteAllData()
    }
}
