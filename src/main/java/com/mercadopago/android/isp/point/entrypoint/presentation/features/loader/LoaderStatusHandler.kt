/*
 * Routes a flow's status tag back to the loader presenter. A done state launches
 * complianceFlowAction in the presenter's coroutine scope. A none state runs RunViewAction branch
 * 0 with this flow's descriptor to show its error, and any other tag is ignored.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.loader

import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDescriptor
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDoneState
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowNoneState
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowTag

import kotlinx.coroutines.launch

class LoaderStatusHandler(
    private val presenter: LoaderPresenter,
    private val flow: FlowDescriptor,
) : (FlowTag) -> Unit {
    override fun invoke(status: FlowTag) {
        when (status) {
            is FlowDoneState -> presenter.scope.launch {
                complianceFlowAction(presenter)
            }

            is FlowNoneState -> presenter.runView(RunViewAction(flow, 0))
        }
    }
}
