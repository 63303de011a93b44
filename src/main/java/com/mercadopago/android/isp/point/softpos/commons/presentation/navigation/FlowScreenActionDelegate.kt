package com.mercadopago.android.isp.point.softpos.commons.presentation.navigation

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowScreen
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowExtrasWrapper

/**
 * Delegate that implements FlowScreen, reading the current step from the screen's extras.
 */
class FlowScreenActionDelegate(
    val action: ActionId,
    private val extrasProvider: () -> Bundle?
) : FlowScreen {

    override fun getName(): ActionId = action

    override fun getStep(): Step = this.step.value

    /**
     * Resolved on first getStep call, so extras are read only when needed. If the initializer
     * throws, lazy retries on the next access.
     */
    private val step = lazy {
        extrasProvider.invoke()?.apply {
            BundleCompat.getParcelable(this, "FlowExtras", FlowExtrasWrapper::class.java)?.currentStep?.let {
                // Leaves the initializer with the found step, skipping the throw below.
                return@lazy it
            }
        }

        // Without a step in the extras there is no valid screen to resolve
        throw IllegalArgumentException(NoStepFound)
    }

    companion object {
        private const val NoStepFound = "No step found for this screen action"
    }
}
