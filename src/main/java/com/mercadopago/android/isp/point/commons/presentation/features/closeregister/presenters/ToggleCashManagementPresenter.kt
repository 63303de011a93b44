/*
 * Bare MvpPointPresenter bound to PointMvpView that adds no behaviour; its analytics argument is
 * taken but not kept as a property.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import com.mercadopago.android.isp.point.commons.presentation.features.toggleCashManagement.ToggleCashManagementTracking
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView

class ToggleCashManagementPresenter(
    analytics: ToggleCashManagementTracking
) : MvpPointPresenter<PointMvpView>()
