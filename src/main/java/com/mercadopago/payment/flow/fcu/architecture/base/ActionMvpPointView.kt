/*
 * Merges PointMvpView and FlowScreen into one view contract, adding calls to close the view,
 * report a custom error and show an error dialog.
 */
package com.mercadopago.payment.flow.fcu.architecture.base

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowScreen
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.utils.ErrorDialogFragment

interface ActionMvpPointView : PointMvpView, FlowScreen {
    fun finishView()
    /**
     * integratorData is nullable, so implementers must handle a missing integrator.
     */
    fun onCustomError(propertiesToBeSend: Map<String, Any>,integratorData: IntegratorData?)
    fun showDialog(dialogFragment: ErrorDialogFragment, tag: String)
}
