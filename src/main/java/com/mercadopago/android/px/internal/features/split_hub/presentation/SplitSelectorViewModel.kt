/*
 * Drives a split payment screen: the user picks a first payment method, then a second one from
 * that first method's list, and may choose installments for the second.
 * initSplitPaymentMethodsSection must run first. It stores the item key and any pre-selected split
 * in State and loads the payment-method section, whose default positions are resolved against
 * those keys. initInstallmentsSection later loads the installments section and fixes the starting
 * payer cost index, which lives only in selectedPayerCostIndexMutableLiveData and is read back by
 * the key builders, the trackers and createSelectedPaymentMethod. Selections and fetched split
 * details live in State, and NavigationState tells the view to stay idle, continue to the summary
 * or return with the saved SplitSelectionBM.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.mercadopago.android.px.internal.base.BaseState
import com.mercadopago.android.px.internal.base.BaseViewModelWithState
import com.mercadopago.android.px.internal.base.use_case.execute
import com.mercadopago.android.px.internal.datasource.AppMonitoringService
import com.mercadopago.android.px.internal.domain.model.AccessibilityBM
import com.mercadopago.android.px.internal.features.bottom_info.domain.BottomInfoBM
import com.mercadopago.android.px.internal.features.highlight_pill.domain.HighlightPillBM
import com.mercadopago.android.px.internal.features.one_tap.installments.InstallmentViewHolder
import com.mercadopago.android.px.internal.features.one_tap.split.data.SplitMappers
import com.mercadopago.android.px.internal.features.one_tap.split.domain.SplitSelectionBM
import com.mercadopago.android.px.internal.features.split_hub.domain.AvailablePaymentMethodBM
import com.mercadopago.android.px.internal.features.split_hub.domain.GetSplitInstallmentsSection
import com.mercadopago.android.px.internal.features.split_hub.domain.GetSplitPaymentMethodsSection
import com.mercadopago.android.px.internal.features.split_hub.domain.GetSplitV2Details
import com.mercadopago.android.px.internal.features.split_hub.domain.SaveSplitSelection
import com.mercadopago.android.px.internal.features.split_hub.domain.SelectedPaymentMethodsParams
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitPaymentMethodsBM
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitSelectionParams
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitV2BM
import com.mercadopago.android.px.internal.features.split_hub.domain.SplittablePaymentMethodBM
import com.mercadopago.android.px.internal.livedata.MutableLiveEvent
import com.mercadopago.android.px.internal.mappers.InstallmentViewModelMapper
import com.mercadopago.android.px.internal.repository.OneTapItemRepository
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey
import com.mercadopago.android.px.internal.repository.PaymentSettingRepository
import com.mercadopago.android.px.internal.util.BenefitsUtil
import com.mercadopago.android.px.internal.util.CurrenciesUtil
import com.mercadopago.android.px.model.PayerCost
import com.mercadopago.android.px.model.internal.OneTapItem
import com.mercadopago.android.px.model.internal.Text
import com.mercadopago.android.px.tracking.internal.Tracker2
import com.mercadopago.android.px.tracking.internal.events.ConfirmEvent
import com.mercadopago.android.px.tracking.internal.events.FirstPaymentMethodSelectedEvent
import com.mercadopago.android.px.tracking.internal.events.InstallmentConfirmEvent
import com.mercadopago.android.px.tracking.internal.events.InstallmentSelectEvent
import com.mercadopago.android.px.tracking.internal.events.SecondPaymentMethodSelectedEvent
import com.mercadopago.android.px.tracking.internal.events.SetupChangedEvent
import com.mercadopago.android.px.tracking.internal.factory.SplitTrackingFactory
import com.mercadopago.android.px.tracking.internal.model.InstallmentViewTM
import com.mercadopago.android.px.tracking.internal.model.PayerCostInfo
import com.mercadopago.android.px.tracking.internal.views.InstallmentViewedEvent
import com.mercadopago.android.px.tracking.internal.views.InstallmentsRowEffectTrack
import com.mercadopago.android.px.tracking.internal.views.SplitTrack
import kotlinx.parcelize.Parcelize

/**
 * The three section and detail use cases and SaveSplitSelection are run through execute. The
 * repositories supply the currency, preference flags and one-tap items for installment rows, and
 * splitTrackingFactory builds every tracking model. tracker and appMonitoringService go straight
 * to the base class.
 */
internal class SplitSelectorViewModel(
    private val splitPaymentMethodSectionUseCase: GetSplitPaymentMethodsSection,
    private val splitInstallmentsSectionUseCase: GetSplitInstallmentsSection,
    private val splitPaymentMethodUseCase: GetSplitV2Details,
    private val oneTapItemRepository: OneTapItemRepository,
    private val installmentViewModelMapper: InstallmentViewModelMapper,
    private val paymentSettingRepository: PaymentSettingRepository,
    private val splitTrackingFactory: SplitTrackingFactory,
    private val splitSelectionUseCase: SaveSplitSelection,
    tracker: Tracker2,
    appMonitoringService: AppMonitoringService
) : BaseViewModelWithState<SplitSelectorViewModel.State>(tracker, appMonitoringService) {

    /**
     * Section models, the installments row and the footer use MutableLiveEvent. Titles, display
     * info, navigation, total amount, index and texts use plain MutableLiveData. Each is exposed
     * read-only through the matching getter below.
     */
    private val splitPaymentMethodModelMutableLiveData = MutableLiveEvent<SplitPaymentMethodSectionVM>()
    private val splitPaymentMethodInstallmentsModelMutableLiveData = MutableLiveEvent<SplitInstallmentSectionVM>()
    private val installmentsRowMutableLiveData = MutableLiveEvent<InstallmentsRowVM>()
    private val splitPaymentMethodTitleMutableLiveData = MutableLiveData<String>()
    private val splitPaymentMethodDisplayInfoMutableLiveData = MutableLiveData<SplitPaymentMethodDisplayInfoVM?>()
    private val navigationStateMutableLiveData = MutableLiveData<NavigationState>()
    private val totalAmountTextMutableLiveData = MutableLiveData<Text>()
    private val splitPaymentMethodInstallmentsTitleMutableLiveData = MutableLiveData<String>()
    /**
     * Single holder of the chosen payer cost index, where null means none is chosen. It indexes
     * state.split.payerCosts and is read back by createSelectedPaymentMethod,
     * getNumberOfInstallments, getSecondPaymentMethodKeyBM and the installment tracking.
     */
    private val selectedPayerCostIndexMutableLiveData = MutableLiveData<Int?>()
    private val installmentsFooterMutableLiveData = MutableLiveEvent<SplitFooterVM>()
    private val displayInfoTextsMutableLiveData = MutableLiveData<SplitDisplayInfoTextsVM?>()

    val splitPaymentMethodModelLiveData: LiveData<SplitPaymentMethodSectionVM>
        get() = splitPaymentMethodModelMutableLiveData

    val splitPaymentMethodInstallmentsModelLiveData: LiveData<SplitInstallmentSectionVM>
        get() = splitPaymentMethodInstallmentsModelMutableLiveData

    val installmentsRowRowLiveData: LiveData<InstallmentsRowVM>
        get() = installmentsRowMutableLiveData

    val splitPaymentMethodTitleLiveData: LiveData<String>
        get() = splitPaymentMethodTitleMutableLiveData

    val splitPaymentMethodDisplayInfoLiveData: LiveData<SplitPaymentMethodDisplayInfoVM?>
        get() = splitPaymentMethodDisplayInfoMutableLiveData

    val navigationStateLiveData: LiveData<NavigationState>
        get() = navigationStateMutableLiveData

    val totalAmountTextLiveData: LiveData<Text>
        get() = totalAmountTextMutableLiveData

    val splitPaymentMethodInstallmentsTitleLiveData: LiveData<String>
        get() = splitPaymentMethodInstallmentsTitleMutableLiveData

    val selectedPayerCostIndexLiveData: LiveData<Int?>
        get() = selectedPayerCostIndexMutableLiveData

    val installmentsFooterLiveData: LiveData<SplitFooterVM>
        get() = installmentsFooterMutableLiveData

    val displayInfoTextsLiveData: LiveData<SplitDisplayInfoTextsVM?>
        get() = displayInfoTextsMutableLiveData

    /**
     * Sets the starting payer cost index, and an explicit argument is used as is. With null, both
     * a pre-selected second method and a selected second method are required, or checkNotNull
     * throws IllegalStateException.
     */
    private fun calculateInitPayerCostIndex(selectedPayerCostIndex: Int?) {
        if (selectedPayerCostIndex == null) {
            // Without an explicit index, reuse the pre-selected one or fall back to the split default
            val secondPaymentMethod = checkNotNull(state.preSelectedSplitData?.secondPaymentMethod)
            // When the selected second method equals the pre-selected key, the pre-selected
            // installments index is restored, so 3 stays 3. Otherwise the split's own
            // selectedPayerCostIndex is used, which may itself be null.
            val selectedIndex = if (checkNotNull(state.selectedSecondPaymentMethod).equals(secondPaymentMethod)) {
                secondPaymentMethod.selectedInstallmentsIndex
            } else {
                state.split?.selectedPayerCostIndex
            }

            selectedPayerCostIndexMutableLiveData.value = selectedIndex
        } else {
            selectedPayerCostIndexMutableLiveData.value = selectedPayerCostIndex
        }
    }

    /**
     * Builds the key saved for one side of the split. The payer cost index and installment count
     * are filled only for an AvailablePaymentMethodVM, but bottom info and highlight pill are
     * looked up from the current index whatever the method type.
     */
    private fun createSelectedPaymentMethod(paymentMethod: SplitPaymentMethodModelVM) =
        SplitSelectionBM.PaymentMethodKeyBM(
            paymentMethod.paymentMethodId,
            paymentMethod.paymentTypeId,
            paymentMethod.id,
            if (paymentMethod is AvailablePaymentMethodVM) {
                selectedPayerCostIndexLiveData.value
            } else {
                null
            },
            getNumberOfInstallments(paymentMethod),
            selectedPayerCostIndexLiveData.value?.let {
                // Uses get, not getOrNull, so an index outside payerCosts throws
                // IndexOutOfBoundsException. A null split or a missing bottomInfo leaves the field
                // null.
                state.split?.payerCosts?.get(it)?.bottomInfo?.let { bottomInfoDM ->
                    BottomInfoBM(bottomInfoDM.label)
                }
            },
            selectedPayerCostIndexLiveData.value?.let {
                // Copies the pill field by field into the business model and wraps the
                // accessibility label only when one is present.
                state.split?.payerCosts?.get(it)?.highlightPill?.let { highlightPillDM ->
                    HighlightPillBM(
                        cashbackAmount = highlightPillDM.cashbackAmount,
                        accessibility = highlightPillDM.accessibility?.let { accessibilityDM ->
                            AccessibilityBM(accessibilityDM.label)
                        },
                        displayInfo = highlightPillDM.displayInfo
                    )
                }
            }
        )

    /**
     * Builds the request for GetSplitV2Details from both current selections. checkNotNull throws
     * IllegalStateException unless onFirstPaymentMethodSelected and onSecondPaymentMethodSelected
     * have both run.
     */
    private fun createSelectedPaymentMethodsParamsBM(): SelectedPaymentMethodsParams {
        val selectedFirstPaymentMethod = checkNotNull(state.selectedFirstPaymentMethod)
        val selectedSecondPaymentMethod = checkNotNull(state.selectedSecondPaymentMethod)
        val firstPaymentMethodKey = with(selectedFirstPaymentMethod) {
            // Each key pairs a value built from the id, or from paymentMethodId when id is null,
            // with the method's paymentTypeId.
            PayerPaymentMethodKey.fromTypes(o3.f(id ?: paymentMethodId, paymentMethodId) as String, paymentTypeId)
        }
        val secondPaymentMethodKey = with(selectedSecondPaymentMethod) {
            PayerPaymentMethodKey.fromTypes(o3.f(id ?: paymentMethodId, paymentMethodId) as String, paymentTypeId)
        }
        return SelectedPaymentMethodsParams(firstPaymentMethodKey, secondPaymentMethodKey)
    }

    /**
     * Returns the index of the entry whose id, paymentMethodId and paymentTypeId all match the
     * key. For a list [A, B, C] where B matches, the result is 1. No match throws
     * IllegalStateException, so the list must contain the chosen or pre-selected method.
     */
    private fun getDefaultLastPositionSelected(
        paymentMethods: List<SplitPaymentMethodModelVM>,
        paymentMethodSelected: SplitSelectionBM.PaymentMethodKeyBM
    ) = paymentMethods
        .find { paymentMethodSelected.id == it.id && paymentMethodSelected.paymentMethodId == it.paymentMethodId && paymentMethodSelected.paymentTypeId == it.paymentTypeId }
            ?.let(paymentMethods::indexOf)
            ?: throw IllegalStateException("Selected payment method was not found")

    /**
     * Prefers the user's current first choice, which carries no installments index, and falls back
     * to the pre-selected first method. If neither exists, the !! throws NullPointerException.
     */
    private fun getFirstPaymentMethodKeyBM(): SplitSelectionBM.PaymentMethodKeyBM {
        return state.selectedFirstPaymentMethod?.let {
            SplitSelectionBM.PaymentMethodKeyBM(it.paymentMethodId, it.paymentTypeId, it.id, null)
        } ?: state.preSelectedSplitData!!.firstPaymentMethod
    }

    /**
     * Builds one installment row model per payer cost of the fetched split, numbered from 1. It
     * uses the one-tap item of the selected second method, looked up by id or by paymentMethodId
     * when id is null.
     */
    private fun getInstallmentsRowHolderModel(): List<InstallmentViewHolder.Model2> {
        val selectedPayerCost = checkNotNull(state.split?.payerCosts)
        val selectedSecondPaymentMethod = checkNotNull(state.selectedSecondPaymentMethod)
        val currency = paymentSettingRepository.currency
        val oneTapItem = oneTapItemRepository.getOneTapItem(
            selectedSecondPaymentMethod.id ?: selectedSecondPaymentMethod.paymentMethodId
        )
        val showCurrencyId = paymentSettingRepository.checkoutPreference.showCurrencyId

        // A reimbursement row is attached only when the reimbursement applies to that cost's
        // installment count. For example, payerCosts[0] with 6 installments becomes item 1 and
        // gets the row only if hasAppliedInstallment(6) is true.
        return installmentViewModelMapper.map(
            selectedPayerCost.mapIndexed { index, it ->
                InstallmentViewModelMapper.InstallmentItem(
                    index + 1,
                    currency,
                    it,
                    oneTapItem.benefits?.reimbursement?.takeIf { reimbursement -> reimbursement.hasAppliedInstallment(it.installments) }?.installmentRow,
                    BenefitsUtil.installmentText(oneTapItem.benefits, it.installments),
                    showCurrencyId = showCurrencyId
                )
            })
    }

    /**
     * Gives the installment count of the selected payer cost, and only for available methods.
     * Because of getOrNull, a null index, a missing split or an out-of-range index all yield null.
     */
    private fun getNumberOfInstallments(paymentMethod: SplitPaymentMethodModelVM): Int? {
        if (paymentMethod !is AvailablePaymentMethodVM) {
            return null
        }

        val selectedPayerCostIndex = selectedPayerCostIndexLiveData.value

        return if (selectedPayerCostIndex != null) {
            state.split?.payerCosts?.getOrNull(selectedPayerCostIndex)?.installments
        } else {
            null
        }
    }

    /**
     * Like getFirstPaymentMethodKeyBM, except that the current second choice carries the selected
     * payer cost index, so callers see whatever index is set at call time.
     */
    private fun getSecondPaymentMethodKeyBM(): SplitSelectionBM.PaymentMethodKeyBM {
        return state.selectedSecondPaymentMethod?.let {
            SplitSelectionBM.PaymentMethodKeyBM(
                it.paymentMethodId,
                it.paymentTypeId,
                it.id,
                selectedPayerCostIndexLiveData.value
            )
        } ?: state.preSelectedSplitData!!.secondPaymentMethod
    }

    /**
     * Publishes the chosen cost's total in semi-bold as the currency symbol, a space and the
     * localized amount. A symbol "$" and a formatted "1.500" give "$ 1.500".
     */
    private fun onTotalAmountText(payerCostSelected: PayerCost) {
        val amount = payerCostSelected.totalAmount
        val currency = paymentSettingRepository.currency
        val amountFormatted: String = CurrenciesUtil.localizedAmount(amount, currency)
        totalAmountTextMutableLiveData.value = Text("${currency.symbol} $amountFormatted", typeface = "SEMI_BOLD")
    }

    /**
     * Uses the given index, or the index already in the LiveData when the argument is null. If
     * both are null, checkNotNull throws IllegalStateException.
     */
    private fun onUpdateInstallments(selectedPayerCostIndex: Int?) {
        val payerCostIndex = selectedPayerCostIndex ?: selectedPayerCostIndexLiveData.value

        installmentsRowMutableLiveData.value = InstallmentsRowVM(
            checkNotNull(payerCostIndex),
            getInstallmentsRowHolderModel()
        )
    }

    /**
     * The selected second method's own installment footer, when present, replaces the footer that
     * came with the installments section.
     */
    private fun resolveInstallmentsFooter(footer: SplitFooterVM) {
        installmentsFooterMutableLiveData.value =
            state.selectedSecondPaymentMethod?.displayInfo?.installmentFooter ?: footer
    }

    /**
     * Uses the same first and second keys as the other trackers, so it reflects the current
     * selections or, failing those, the pre-selected ones.
     */
    private fun trackConfirmEvent() {
        splitTrackingFactory.getSplitTrackingModel(
            getFirstPaymentMethodKeyBM(),
            getSecondPaymentMethodKeyBM(),
            null,
            null
        ).let {
            track(ConfirmEvent(it.firstMethodSelected, it.secondMethodSelected, it.totalAmount))
        }
    }

    /**
     * Both the split's payer costs and the current index must be set, and the index must be within
     * the list.
     */
    private fun trackInstallmentConfirmEvent() {
        checkNotNull(state.split?.payerCosts)
            .let {
                track(InstallmentConfirmEvent(PayerCostInfo(it[checkNotNull(selectedPayerCostIndexMutableLiveData.value)])))
            }
    }

    /**
     * Reports the top and bottom cards of the current setup, built from the same keys as
     * trackConfirmEvent.
     */
    private fun trackSetupChangedEvent() {
        splitTrackingFactory.getSplitExtraInfo(
            getFirstPaymentMethodKeyBM(),
            getSecondPaymentMethodKeyBM(),
            null
        ).let {
            track(SetupChangedEvent(it.topCard, it.bottomCard))
        }
    }

    /**
     * Tracks the installments view from the stored split configuration for the second method
     * against the first, not from state.split. The second key must carry an installments index,
     * which comes from the LiveData once a second method is selected, so
     * calculateInitPayerCostIndex must run first.
     */
    private fun trackViewInstallment() {
        val firstPaymentMethod = getFirstPaymentMethodKeyBM()
        val secondPaymentMethod = getSecondPaymentMethodKeyBM()

        val typeInfo = SplitMappers.toPayerPaymentMethodKey(secondPaymentMethod)
        val totalAmountFor = SplitMappers.toPaymentMethodId(firstPaymentMethod)
        // A missing split configuration throws IllegalStateException.
        val paymentMethodData = checkNotNull(
            splitTrackingFactory.splitConfigurationRepository.getSplitConfiguration(typeInfo, totalAmountFor)
        ).paymentMethodData

        val card = splitTrackingFactory.paymentMethodCardMapper.toSplitPaymentMethodCard(
            secondPaymentMethod,
            paymentMethodData,
            splitTrackingFactory.cardContext
        )

        // The selected installment is the configuration's payer cost at that index. A null index
        // or a null payer cost list throws IllegalStateException, and an index out of range throws
        // IndexOutOfBoundsException.
        val selectedInstallment = secondPaymentMethod.selectedInstallmentsIndex?.let {
            paymentMethodData.payerCosts?.get(it)
        }?.let {
            PayerCostInfo(it)
        } ?: throw IllegalStateException("Required value was null.")

        // Every payer cost of the configuration is reported, not only the selected one.
        val installments = checkNotNull(paymentMethodData.payerCosts).map {
            PayerCostInfo(it)
        }

        val tm = InstallmentViewTM(
            card,
            installments,
            selectedInstallment,
            paymentMethodData.totalAmount
        )

        track(
            InstallmentViewedEvent(tm.selectedPaymentMethod, tm.installments, tm.selectedInstallment, tm.totalAmount)
        )
    }

    /**
     * Starts with every field null; initSplitPaymentMethodsSection fills the key and the
     * pre-selected data.
     */
    override fun initState(): State = State()

    /**
     * Requires the selected second method to be an AvailablePaymentMethodVM; a null value or any
     * other type makes the cast throw.
     */
    fun hasInstallments(): Boolean =
        (state.selectedSecondPaymentMethod as AvailablePaymentMethodVM).hasInstallments

    /**
     * Loads the installments section and prepares the starting row. The index must be computed
     * before onUpdateInstallments, which falls back to the LiveData value, and before
     * trackViewInstallment, which reads it through the second key.
     */
    fun initInstallmentsSection(selectedPayerCostIndex: Int?) {
        execute(splitInstallmentsSectionUseCase, Unit) { section ->
            val installmentSection = with(section) {
                SplitInstallmentSectionVM(
                    header = header?.let { SplitHeaderVM(it.title) },
                    footer = SplitFooterVM(
                        footer.texts,
                        footer.totalAmount,
                        footer.button
                    )
                )
            }
            // The footer is resolved from this section's footer, and the method's own footer may
            // replace it.
            splitPaymentMethodInstallmentsModelMutableLiveData.value = installmentSection
            resolveInstallmentsFooter(installmentSection.footer)
        }

        // Display info comes from the current second selection and is null when none is selected.
        val displayInfoTexts =
            state.selectedSecondPaymentMethod?.displayInfo

        splitPaymentMethodDisplayInfoMutableLiveData.value = displayInfoTexts

        calculateInitPayerCostIndex(selectedPayerCostIndex)
        onUpdateInstallments(selectedPayerCostIndex)
        trackViewInstallment()
    }

    /**
     * Entry point of the screen. It stores the item key and any pre-selected split, then loads the
     * payment-method section using the pre-selected installments index.
     */
    fun initSplitPaymentMethodsSection(
        oneTapItemKey: OneTapItem.Key,
        preSelectedSplitData: SplitSelectionBM?
    ) {
        // These are stored before the load because the default-position lookups in the callback
        // fall back to preSelectedSplitData when nothing is selected yet.
        state.oneTapItemKey = oneTapItemKey
        state.preSelectedSplitData = preSelectedSplitData

        val selectedPaymentMethod = state.preSelectedSplitData?.secondPaymentMethod

        // A null pre-selection sends a null installments index.
        val params = GetSplitPaymentMethodsSection.InstallmentsIndexParam(
            selectedPaymentMethod?.selectedInstallmentsIndex
        )

        execute(splitPaymentMethodSectionUseCase, params) { section ->
            splitPaymentMethodModelMutableLiveData.value = with(section) {
                // Maps the business section into view models level by level, so each splittable
                // first method keeps its own list of available second methods.
                SplitPaymentMethodSectionVM(
                    header = header?.let { SplitHeaderVM(it.title) },
                    splittablePaymentMethods = splittablePaymentMethods.map { splittablePaymentMethodBM ->
                        SplittablePaymentMethodVM(
                            splittablePaymentMethodBM.title,
                            splittablePaymentMethodBM.id,
                            splittablePaymentMethodBM.paymentTypeId,
                            splittablePaymentMethodBM.paymentMethodId,
                            SplitMappers.toDisplayInfoVM(splittablePaymentMethodBM.displayInfo),
                            splittablePaymentMethodBM.paymentMethods.let { splitPaymentMethodsBM ->
                                SplitPaymentMethodsVM(
                                    splitPaymentMethodsBM.title,
                                    splitPaymentMethodsBM.description,
                                    splitPaymentMethodsBM.availablePaymentMethods.map { availablePaymentMethodBM ->
                                        AvailablePaymentMethodVM(
                                            availablePaymentMethodBM.id,
                                            availablePaymentMethodBM.paymentTypeId,
                                            availablePaymentMethodBM.paymentMethodId,
                                            availablePaymentMethodBM.hasInstallments,
                                            SplitMappers.toDisplayInfoVM(
                                                availablePaymentMethodBM.displayInfo
                                            )
                                        )
                                    }
                                )
                            }
                        )
                    }
                ).apply {
                    // The first position must be found before the second, since the second key is
                    // searched only among the available methods of that first entry. Either lookup
                    // throws if its key is missing from its list.
                    val firstDefaultPositionSelected = getDefaultLastPositionSelected(
                        splittablePaymentMethods,
                        getFirstPaymentMethodKeyBM()
                    )
                    val secondDefaultPositionSelected = getDefaultLastPositionSelected(
                        splittablePaymentMethods[firstDefaultPositionSelected].paymentMethods.availablePaymentMethods,
                        getSecondPaymentMethodKeyBM()
                    )
                    this.firstDefaultPositionSelected = firstDefaultPositionSelected
                    this.secondDefaultPositionSelected = secondDefaultPositionSelected
                }
            }
        }

        // Navigation is reset to Idle on every call of this method.
        navigationStateMutableLiveData.value = NavigationState.Idle
    }

    /**
     * Confirmation is always tracked first. With installments, the split is fetched and the flow
     * continues to the summary. Without them, the split detail supplies the payer cost index and
     * the selection is saved at once through resolveResult.
     */
    fun onButtonClicked() {
        trackConfirmEvent()

        if (hasInstallments()) {
            onPaymentMethodSelected()
        } else {
            trackSetupChangedEvent()
            // The detail's selectedPayerCostIndex must be stored before resolveResult, because
            // createSelectedPaymentMethod reads the index back from the LiveData.
            execute(splitPaymentMethodUseCase, createSelectedPaymentMethodsParamsBM()) { splitDetail ->
                selectedPayerCostIndexMutableLiveData.value = splitDetail.selectedPayerCostIndex
                resolveResult()
            }
        }
    }

    /**
     * Until an index is set again, getNumberOfInstallments and the index-based fields of
     * createSelectedPaymentMethod return null.
     */
    fun onCleanSelectedPayerCostIndex() {
        selectedPayerCostIndexMutableLiveData.value = null
    }

    /**
     * Only records the choice; nothing is fetched until the button is pressed.
     */
    fun onFirstPaymentMethodSelected(splittablePaymentMethodVM: SplittablePaymentMethodVM) {
        state.selectedFirstPaymentMethod = splittablePaymentMethodVM
    }

    /**
     * Keeps the fetched split in state before moving to the summary. The installment rows, the
     * payer cost lookups and the initial index all depend on it.
     */
    fun onPaymentMethodSelected() {
        execute(splitPaymentMethodUseCase, createSelectedPaymentMethodsParamsBM()) { split ->
            state.split = split
            navigationStateMutableLiveData.value = NavigationState.ContinueToSummary
        }
    }

    /**
     * Only forwards the animation details to tracking and changes no state.
     */
    fun onRowEffectAnimationEnded(
        installments: Int,
        animatedComponent: String,
        animationEffect: String
    ) {
        track(
            InstallmentsRowEffectTrack(
                installments,
                animatedComponent,
                animationEffect
            )
        )
    }

    /**
     * Replaces the previous second choice; calculateInitPayerCostIndex later compares it with the
     * pre-selected second method.
     */
    fun onSecondPaymentMethodSelected(availablePaymentMethodBM: AvailablePaymentMethodVM) {
        state.selectedSecondPaymentMethod = availablePaymentMethodBM
    }

    /**
     * Stores the given cost's position in the fetched split. indexOf compares by equality and
     * gives -1 when the cost is not in the list. The total amount text is refreshed from the same
     * cost.
     */
    fun onSelectedPayerCost(payerCostSelected: PayerCost) {
        selectedPayerCostIndexMutableLiveData.value =
            checkNotNull(state.split?.payerCosts).indexOf(payerCostSelected)

        onTotalAmountText(payerCostSelected)
    }

    /**
     * The index is stored before tracking because trackInstallmentConfirmEvent reads the LiveData
     * and trackSetupChangedEvent builds the second key from it. A null argument throws
     * IllegalStateException.
     */
    fun onSelectedPayerCostIndex(selectedPayerCostIndex: Int?) {
        selectedPayerCostIndexMutableLiveData.value = checkNotNull(selectedPayerCostIndex)

        trackInstallmentConfirmEvent()
        trackSetupChangedEvent()
    }

    /**
     * Combines the second method's primary texts with the row-specific overrides of the chosen
     * payer cost, and either part may be null. The result is both kept in state and published.
     */
    fun onSplitPaymentMethodsTexts(payerCostSelected: PayerCost) {
        val primaryTexts = state.selectedSecondPaymentMethod?.displayInfo?.texts

        val installmentRowTexts = payerCostSelected.overridesSplittableDisplayInfoList?.map {
            OverridesSplittableDisplayInfoVM(
                it.text,
                it.iconUrl,
                it.animationValues
            )
        }

        state.displayInfoTexts = SplitDisplayInfoTextsVM(
            primaryTexts,
            installmentRowTexts
        )

        displayInfoTextsMutableLiveData.value = state.displayInfoTexts
    }

    /**
     * Saves the current selection and then emits GoToOneTap with the saved result. It requires the
     * item key and both selections. Each side goes through createSelectedPaymentMethod, so only an
     * AvailablePaymentMethodVM side gets an installments index.
     */
    fun resolveResult() {
        val params = with(state) {
            SplitSelectionParams(
                checkNotNull(oneTapItemKey),
                createSelectedPaymentMethod(checkNotNull(selectedFirstPaymentMethod)),
                createSelectedPaymentMethod(checkNotNull(selectedSecondPaymentMethod))
            )
        }
        execute(splitSelectionUseCase, params) { splitSelection ->
            navigationStateMutableLiveData.value = NavigationState.GoToOneTap(splitSelection)
        }
    }

    /**
     * Passes both keys to the factory and marks the first side as the one selected;
     * trackSecondPaymentMethodSelected differs only in marking the second.
     */
    fun trackFirstPaymentMethodSelected() {
        track(
            FirstPaymentMethodSelectedEvent(
                splitTrackingFactory.getPaymentMethodCard(
                    SplitTrackingFactory.PaymentMethodSelected.FIRST,
                    getFirstPaymentMethodKeyBM(),
                    getSecondPaymentMethodKeyBM()
                )
            )
        )
    }

    fun trackInstallmentSelectEvent(installmentSelected: PayerCost) {
        track(InstallmentSelectEvent(PayerCostInfo(installmentSelected)))
    }

    fun trackSecondPaymentMethodSelected() {
        track(
            SecondPaymentMethodSelectedEvent(
                splitTrackingFactory.getPaymentMethodCard(
                    SplitTrackingFactory.PaymentMethodSelected.SECOND,
                    getFirstPaymentMethodKeyBM(),
                    getSecondPaymentMethodKeyBM()
                )
            )
        )
    }

    /**
     * Rebuilds business models from the published section view models for tracking. If the section
     * has not loaded yet, the list is null.
     */
    fun trackViewSplitPaymentMethod() {
        val firstPaymentMethod = getFirstPaymentMethodKeyBM()
        val secondPaymentMethod = getSecondPaymentMethodKeyBM()
        // The footer text is the label of the selected second method's footer button, and it is
        // null when any part of that chain is missing.
        val splitTrackingModel = splitTrackingFactory.getSplitTrackingModel(
            firstPaymentMethod,
            secondPaymentMethod,
            splittablePaymentMethods = splitPaymentMethodModelLiveData.value?.splittablePaymentMethods?.map {
                SplittablePaymentMethodBM(
                    it.title,
                    it.id,
                    it.paymentTypeId,
                    it.paymentMethodId,
                    SplitMappers.toDisplayInfoBM(it.displayInfo),
                    it.paymentMethods.let { splitPaymentMethodsBM ->
                        SplitPaymentMethodsBM(
                            splitPaymentMethodsBM.title,
                            splitPaymentMethodsBM.description,
                            splitPaymentMethodsBM.availablePaymentMethods.map {
                                AvailablePaymentMethodBM(
                                    it.id,
                                    it.paymentTypeId,
                                    it.paymentMethodId,
                                    it.hasInstallments,
                                    SplitMappers.toDisplayInfoBM(it.displayInfo)
                                )
                            }
                        )
                    })
            },
            totalInstallmentFooterText = state.selectedSecondPaymentMethod?.displayInfo?.footer?.button?.label
        )
        track(SplitTrack(splitTrackingModel))
    }

    /**
     * Publishes the section header message when isShow is true and a header exists; otherwise it
     * publishes an empty string.
     */
    fun updateInstallmentsToolbarTitle(isShow: Boolean) {
        splitPaymentMethodInstallmentsTitleMutableLiveData.value =
            takeIf { isShow }?.run { splitPaymentMethodInstallmentsModelLiveData.value?.header?.title?.message } ?: ""
    }

    /**
     * Applies the same rule to the payment-method section title.
     */
    fun updateSplitToolbarTitle(isShow: Boolean) {
        splitPaymentMethodTitleMutableLiveData.value =
            takeIf { isShow }?.run { splitPaymentMethodModelLiveData.value?.header?.title?.message } ?: ""
    }

    /**
     * ContinueToSummary follows a fetched split, GoToOneTap carries the saved selection from
     * resolveResult, and Idle is set when the payment-method section starts loading.
     */
    sealed class NavigationState {
        object ContinueToSummary : NavigationState()
        data class GoToOneTap(val splitSelectionBM: SplitSelectionBM) : NavigationState()
        object Idle : NavigationState()
    }

    /**
     * Mutable, parcelable screen state shared by all methods. Its fields stay null until the
     * matching init or selection call sets them.
     */
    @Parcelize
    data class State(
        var selectedFirstPaymentMethod: SplitPaymentMethodModelVM? = null,
        var selectedSecondPaymentMethod: SplitPaymentMethodModelVM? = null,
        var preSelectedSplitData: SplitSelectionBM? = null,
        var split: SplitV2BM? = null,
        var oneTapItemKey: OneTapItem.Key? = null,
        var displayInfoTexts: SplitDisplayInfoTextsVM? = null
    ) : BaseState
}
