/*
 * Declares the view callbacks that report progress, success or failure of a tables update.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView

interface TablesUpdateView : ActionMvpPointView {
    fun showProgress(progress: Int)
    fun showSuccess()
    fun showError()
}
