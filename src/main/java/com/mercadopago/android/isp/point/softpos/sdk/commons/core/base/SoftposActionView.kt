/*
 * Extends ActionMvpPointView with a single added goToHome operation that implementing views must
 * provide.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.base

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView

interface SoftposActionView : ActionMvpPointView {

    fun goToHome()
}
