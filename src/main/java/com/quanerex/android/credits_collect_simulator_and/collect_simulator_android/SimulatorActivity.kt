/*
 * Declares the activity for a Flox-driven simulator flow. It supplies the flow's module name,
 * identifier, product code and version from private companion constants, plus a check-confirm
 * route. It also pairs each brick builder with its model class and reads initial parameters from
 * the launching intent's URI query. Every member here overrides AbstractFloxInitActivity, so that
 * base class decides when these are read.
 */
package com.quanerex.android.credits_collect_simulator_and.collect_simulator_android

import com.google.android.gms.internal.mlkit_vision_common.w6
import com.quanerex.android.credits.floxclient.models.FromScope
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.builders.CreditsPlainTextBuilder
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.builders.CreditsRowPayBuilder
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.builders.CreditsSimpleButtonBuilder
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.builders.FooterSimulatorBuilder
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.builders.MultipleLineTextBuilder
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.model.CreditsPlainTextModel
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.model.CreditsRowPayModel
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.model.CreditsSimpleButtonModel
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.model.FooterSimulatorModel
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.model.MultipleLineTextModel

class SimulatorActivity : AbstractFloxInitActivity() {

    override var checkConfirmRoute: FromScope = FromScope.fromPath("credits/mobile/consumer/simulator/early-repayment/check-confirm")

    /**
     * Qualified with Companion because an unqualified FLOW_ID here would resolve to this property
     * itself rather than to the private constant of the same name; the three overrides below
     * follow the same pattern.
     */
    override val FLOW_ID: String? = Companion.FLOW_ID

    override val FLOW_PRODUCT_CODE: String = Companion.FLOW_PRODUCT_CODE

    override val FLOW_VERSION: String = Companion.FLOW_VERSION

    override val MODULE_NAME: String = Companion.MODULE_NAME

    /**
     * Each builder is paired with the model type its bind casts floxBrick.data to, for example
     * CreditsRowPayBuilder with CreditsRowPayModel; keep both sides in step when adding a brick.
     */
    override fun getGeneratedBuilders(): Map<Class<*>, Class<*>> {
        return mapOf(
            CreditsRowPayBuilder::class.java to CreditsRowPayModel::class.java,
            FooterSimulatorBuilder::class.java to FooterSimulatorModel::class.java,
            CreditsPlainTextBuilder::class.java to CreditsPlainTextModel::class.java,
            CreditsSimpleButtonBuilder::class.java to CreditsSimpleButtonModel::class.java,
            MultipleLineTextBuilder::class.java to MultipleLineTextModel::class.java,
        )
    }

    /**
     * Builds a name-to-value pair for each query parameter of the intent's data URI, so
     * ?amount=500&term=12 gives (amount, 500) and (term, 12), and returns the result of passing
     * that list to w6.o. A repeated name such as a=1&a=2 yields one pair holding the first value,
     * and no data URI gives an empty list.
     */
    override fun getInitParams(): List<Pair<String, String?>> =
        intent.data?.queryParameterNames?.map { param ->
            param to intent.data?.getQueryParameter(param)
        }?.let { w6.o(it) } ?: emptyList()

    companion object {
        private const val MODULE_NAME = "credits-collect-simulator-and"
        private const val FLOW_ID = "collect-simulator-android"
        private const val FLOW_PRODUCT_CODE = "CRD"
        private const val FLOW_VERSION = "19"
    }
}
