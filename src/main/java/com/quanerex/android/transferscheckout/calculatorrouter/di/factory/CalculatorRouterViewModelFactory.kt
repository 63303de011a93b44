/*
 * Builds the calculator router ViewModel that matches one transfer flow, choosing the flow from
 * the current site first and the caller's flow string second. Every dependency module sits behind
 * its own Lazy, so only the modules read by the chosen branch are ever constructed, and repeated
 * create calls on one factory reuse them. The flow type is fixed when the factory is constructed,
 * so a given instance always builds the same ViewModel kind. A missing or unhandled flow, or a
 * requested class the built ViewModel cannot be assigned to, ends in IllegalArgumentException.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterCommonModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterDollarMepModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterLatamToPixModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterMLAModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterMLBModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterMLMModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterScheduledModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferAccountMLBModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferValidationsDollarMepModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferValidationsLatamToPixModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferValidationsMLAModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferValidationsMLMModule
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferValidationsScheduledModule
import com.quanerex.android.transferscheckout.calculatorrouter.domain.utils.FlowTypeId
import com.quanerex.android.transferscheckout.calculatorrouter.domain.utils.FlowTypeId.DOLLAR_MEP_TRANSFER
import com.quanerex.android.transferscheckout.calculatorrouter.domain.utils.FlowTypeId.LATAM_TO_PIX_TRANSFER
import com.quanerex.android.transferscheckout.calculatorrouter.domain.utils.FlowTypeId.MLA_TRANSFER
import com.quanerex.android.transferscheckout.calculatorrouter.domain.utils.FlowTypeId.MLB_TRANSFER
import com.quanerex.android.transferscheckout.calculatorrouter.domain.utils.FlowTypeId.MLM_TRANSFER
import com.quanerex.android.transferscheckout.calculatorrouter.domain.utils.FlowTypeId.SCHEDULED_TRANSFER
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels.CalculatorRouterBaseViewModel
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels.CalculatorRouterDollarMepViewModel
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels.CalculatorRouterLatamToPixViewModel
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels.CalculatorRouterMLAViewModel
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels.CalculatorRouterMLBViewModel
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels.CalculatorRouterMLMViewModel
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels.CalculatorRouterScheduledViewModel

/**
 * Factory that builds the calculator router ViewModel for the flow resolved
 * from the current site or from the given flow id.
 */
internal class CalculatorRouterViewModelFactory(flow: String? = null) : ViewModelProvider.Factory {

    /**
     * Read by every branch of create, so it is the one module built whatever the flow. Lazy caches
     * the instance after first access.
     */
    private val commonModuleLazy: Lazy<CalculatorRouterCommonModule> =
        lazy { CalculatorRouterCommonModule() }

    private val mlbModuleLazy: Lazy<CalculatorRouterMLBModule> =
        lazy { CalculatorRouterMLBModule() }

    /**
     * Read only by the MLB branch, together with mlbModuleLazy.
     */
    private val transferAccountMLBModuleLazy: Lazy<TransferAccountMLBModule> =
        lazy { TransferAccountMLBModule() }

    /**
     * Read only by the MLM branch for its amount picker deeplink use case.
     */
    private val mlmModuleLazy: Lazy<CalculatorRouterMLMModule> =
        lazy { CalculatorRouterMLMModule() }

    private val mlaModuleLazy: Lazy<CalculatorRouterMLAModule> =
        lazy { CalculatorRouterMLAModule() }

    private val scheduledModuleLazy: Lazy<CalculatorRouterScheduledModule> =
        lazy { CalculatorRouterScheduledModule() }

    private val dollarMepModuleLazy: Lazy<CalculatorRouterDollarMepModule> =
        lazy { CalculatorRouterDollarMepModule() }

    private val latamToPixModuleLazy: Lazy<CalculatorRouterLatamToPixModule> =
        lazy { CalculatorRouterLatamToPixModule() }

    /**
     * The validation modules below are each read by exactly one branch. A factory for another flow
     * never constructs them.
     */
    private val validationsMLAModuleLazy: Lazy<TransferValidationsMLAModule> =
        lazy { TransferValidationsMLAModule() }

    private val validationsMLMModuleLazy: Lazy<TransferValidationsMLMModule> =
        lazy { TransferValidationsMLMModule() }

    private val validationsScheduledModuleLazy: Lazy<TransferValidationsScheduledModule> =
        lazy { TransferValidationsScheduledModule() }

    private val validationsDollarMepModuleLazy: Lazy<TransferValidationsDollarMepModule> =
        lazy { TransferValidationsDollarMepModule() }

    private val validationsLatamToPixModuleLazy: Lazy<TransferValidationsLatamToPixModule> =
        lazy { TransferValidationsLatamToPixModule() }

    // MLB and MLM sites ignore the given flow id
    private val flowType: FlowTypeId? =
        when (SiteProvider.getInstance().getSiteId()?.name) {
            "MLB" -> MLB_TRANSFER
            "MLM" -> MLM_TRANSFER
            else -> if (flow != null) FlowTypeId.entries.firstOrNull { it.flow == flow } else null
        }

    /**
     * Every branch fetches common use cases through this helper, so all of them share the same
     * cached module instance.
     */
    private fun getCommonModule() = commonModuleLazy.value

    /**
     * Each constructor argument is fetched with get() on a module member at the moment this runs,
     * so every create call builds a new ViewModel from those results.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // flowType was settled at construction. Sites other than MLB and MLM take the first
        // FlowTypeId entry whose flow equals the given string. A null string or a string with no
        // matching entry leaves flowType null, which falls to the else branch below.
        val viewModel: CalculatorRouterBaseViewModel =
            when (flowType) {
                // The only branch that uses the transfer account module and the checkout
                // initializer action. It passes no flow value to the ViewModel.
                MLB_TRANSFER -> {
                    CalculatorRouterMLBViewModel(
                        dataMapperUseCase = getCommonModule().dataMapperUseCase.get(),
                        saveGeolocationUseCase = getCommonModule().saveGeolocationUseCase.get(),
                        getTransferAccountMLBUseCase = transferAccountMLBModuleLazy.value.getTransferAccountMLBUseCase.get(),
                        getTransferPixAccountUseCase = transferAccountMLBModuleLazy.value.getTransferPixAccountUseCase.get(),
                        getTransferFormAccountUseCase = transferAccountMLBModuleLazy.value.getTransferFormAccountUseCase.get(),
                        amountPickerDeeplinkMLBUseCase = mlbModuleLazy.value.getAmountPickerDeeplinkMLBUseCase.get(),
                        saveCalculatorRouterErrorUseCase = getCommonModule().saveCalculatorRouterErrorUseCase.get(),
                        checkoutInitializerActionUseCase = getCommonModule().getCheckoutInitializerActionUseCase.get(),
                    )
                }

                // Like MLB, it passes no flow argument, because the site alone selects this
                // branch.
                MLM_TRANSFER -> {
                    CalculatorRouterMLMViewModel(
                        dataMapperUseCase = getCommonModule().dataMapperUseCase.get(),
                        saveGeolocationUseCase = getCommonModule().saveGeolocationUseCase.get(),
                        saveCalculatorRouterErrorUseCase = getCommonModule().saveCalculatorRouterErrorUseCase.get(),
                        amountPickerDeeplinkMLMUseCase = mlmModuleLazy.value.getAmountPickerDeeplinkMLMUseCase.get(),
                        getTransferValidationsMLMUseCase = validationsMLMModuleLazy.value.getTransferValidationsMLMUseCase.get(),
                    )
                }

                // Inside this branch flowType is smart-cast to non-null, so flowType.flow is the
                // flow string of the matched entry.
                MLA_TRANSFER -> {
                    CalculatorRouterMLAViewModel(
                        dataMapperUseCase = getCommonModule().dataMapperUseCase.get(),
                        saveGeolocationUseCase = getCommonModule().saveGeolocationUseCase.get(),
                        amountPickerDeeplinkMLAUseCase = mlaModuleLazy.value.getAmountPickerDeeplinkMLAUseCase.get(),
                        saveCalculatorRouterErrorUseCase = getCommonModule().saveCalculatorRouterErrorUseCase.get(),
                        flow = flowType.flow,
                        getTransferValidationsMLAUseCase = validationsMLAModuleLazy.value.getTransferValidationsMLAUseCase.get(),
                    )
                }

                // Same shape as the MLA branch, drawing on the scheduled modules instead.
                SCHEDULED_TRANSFER -> {
                    CalculatorRouterScheduledViewModel(
                        dataMapperUseCase = getCommonModule().dataMapperUseCase.get(),
                        saveGeolocationUseCase = getCommonModule().saveGeolocationUseCase.get(),
                        amountPickerDeeplinkScheduledUseCase = scheduledModuleLazy.value.getAmountPickerDeeplinkScheduledUseCase.get(),
                        saveCalculatorRouterErrorUseCase = getCommonModule().saveCalculatorRouterErrorUseCase.get(),
                        flow = flowType.flow,
                        getTransferValidationsScheduledUseCase = validationsScheduledModuleLazy.value.getTransferValidationsScheduledUseCase.get(),
                    )
                }

                // The flow argument comes last here, but it is passed by name, so the order does
                // not matter.
                DOLLAR_MEP_TRANSFER -> {
                    CalculatorRouterDollarMepViewModel(
                        dataMapperUseCase = getCommonModule().dataMapperUseCase.get(),
                        saveGeolocationUseCase = getCommonModule().saveGeolocationUseCase.get(),
                        amountPickerDeeplinkDollarMepUseCase = dollarMepModuleLazy.value.getAmountPickerDeeplinkDollarMepUseCase.get(),
                        saveCalculatorRouterErrorUseCase = getCommonModule().saveCalculatorRouterErrorUseCase.get(),
                        getTransferValidationsDollarMepUseCase = validationsDollarMepModuleLazy.value.getTransferValidationsDollarMepUseCase.get(),
                        flow = flowType.flow,
                    )
                }

                // Uses the LATAM to Pix amount picker and validation modules and forwards the
                // matched flow string.
                LATAM_TO_PIX_TRANSFER -> {
                    CalculatorRouterLatamToPixViewModel(
                        dataMapperUseCase = getCommonModule().dataMapperUseCase.get(),
                        saveGeolocationUseCase = getCommonModule().saveGeolocationUseCase.get(),
                        amountPickerDeeplinkLatamToPixUseCase = latamToPixModuleLazy.value.getAmountPickerDeeplinkLatamToPixUseCase.get(),
                        saveCalculatorRouterErrorUseCase = getCommonModule().saveCalculatorRouterErrorUseCase.get(),
                        flow = flowType.flow,
                        getTransferValidationsLatamToPixUseCase = validationsLatamToPixModuleLazy.value.getTransferValidationsLatamToPixUseCase.get(),
                    )
                }

                else -> {
                    // flowType is null here when no entry matched, or holds an entry that none of
                    // the branches above handles. The safe call covers the null case.
                    val flowName = flowType?.flow
                    // The clause is added only when the entry's flow is non-blank. For example,
                    // null flowType gives "A valid 'flow_type_id' is required", while an unhandled
                    // entry with flow "abc" appends " (currently, its value is 'abc')".
                    val flowValueClause =
                        if (flowName.isNullOrBlank()) {
                            ""
                        } else {
                            " (currently, its value is '$flowName')"
                        }
                    // Thrown from create rather than from the constructor, so an unusable flow
                    // only surfaces when a ViewModel is first requested.
                    throw IllegalArgumentException(
                        "A valid 'flow_type_id' is required$flowValueClause"
                    )
                }
            }

        // Validate that viewModel matches the modelClass
        if (modelClass.isAssignableFrom(viewModel::class.java)) {
            // The unchecked cast is sound only because isAssignableFrom passed. Requesting
            // CalculatorRouterBaseViewModel succeeds for every branch, but requesting
            // CalculatorRouterMLAViewModel while flowType is MLB_TRANSFER does not.
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        // The ViewModel built above is dropped unused when the requested class does not match it.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
