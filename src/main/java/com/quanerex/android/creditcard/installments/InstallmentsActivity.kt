/*
 * Configures an AbstractFloxInitActivity for the credit card installments flow by overriding its
 * settings: the flow endpoint, three identifying strings, a crash context label and a loading
 * asset path. Two maps register custom classes. Each event performer is keyed to its event data
 * class, and the container view builder is keyed to CCIContainerLayoutDTO.
 */
package com.quanerex.android.creditcard.installments

import com.quanerex.android.creditcard.installments.components.cciContainerLayout.CCIContainerLayoutBrickViewBuilder
import com.quanerex.android.creditcard.installments.components.cciContainerLayout.CCIContainerLayoutDTO
import com.quanerex.android.creditcard.installments.core.net.InstallmentsFlowEndpoint
import com.quanerex.android.creditcard.installments.performers.animateContainerChilds.AnimateFadeOutSummaryEventData
import com.quanerex.android.creditcard.installments.performers.animateContainerChilds.AnimateFadeOutSummaryEventPerformer
import com.quanerex.android.creditcard.installments.performers.containerListScroll.ContainerListScrollToBottomEventData
import com.quanerex.android.creditcard.installments.performers.containerListScroll.ContainerListScrollToBottomEventPerformer
import com.quanerex.android.creditcard.installments.performers.delayedTooltip.DelayedTooltipEventData
import com.quanerex.android.creditcard.installments.performers.delayedTooltip.DelayedTooltipEventPerformer
import com.quanerex.android.creditcard.installments.performers.updateCheckbox.UpdateCheckboxEventData
import com.quanerex.android.creditcard.installments.performers.updateCheckbox.UpdateCheckboxEventPerformer
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

class InstallmentsActivity : AbstractFloxInitActivity() {
    override val floxConfig: ApiUrl = InstallmentsFlowEndpoint.flowPath

    /**
     * The private constant names differ from the properties they fill: the API key takes
     * PROCESS_CODE, the context name takes PRODUCT_CODE and the bundle name takes STATUS_CODE.
     */
    override val floxApiKey = PROCESS_CODE

    override val floxContextName = PRODUCT_CODE

    override val floxBundleName = STATUS_CODE

    override val crashContext = "credit-card-installments-and"

    /**
     * Keys are performer classes and values are their event data classes, so any new performer is
     * paired here with its own data class.
     */
    override fun getPerformerMappings(): Map<Class<*>, Class<*>> =
        mapOf(
            UpdateCheckboxEventPerformer::class.java to UpdateCheckboxEventData::class.java,
            ContainerListScrollToBottomEventPerformer::class.java to ContainerListScrollToBottomEventData::class.java,
            DelayedTooltipEventPerformer::class.java to DelayedTooltipEventData::class.java,
            AnimateFadeOutSummaryEventPerformer::class.java to AnimateFadeOutSummaryEventData::class.java
        )


    /**
     * Pairs the one custom brick builder with the DTO that describes its data.
     */
    override fun getViewBuilderMappings(): Map<Class<*>, Class<*>> =
        mapOf(
            CCIContainerLayoutBrickViewBuilder::class.java to CCIContainerLayoutDTO::class.java
        )


    override val loadingEventAssetPath = "loading_skeleton.json"


    /**
     * Private, so these codes are visible only inside this activity.
     */
    private companion object {
        private const val PROCESS_CODE = "CreditCardInstallments"
        private const val PRODUCT_CODE = "CCC"
        private const val STATUS_CODE = "05"
    }
}
