/*
 * Drives the payment method selector screen. It loads the selector from a repository flow, maps it
 * into view models, and publishes load state and navigation actions through LiveData. The screen
 * sends its events into onNavigationEvent and onSelectionEvent, which dispatch to private handlers
 * that also send tracking events. Confirming needs an earlier selection event. The stored item is
 * then returned directly or, for credit and debit cards when the loaded features allow it, first
 * tokenized in a coroutine. The feature flags come from the latest load, so a fetch must finish
 * before confirmation can tokenize.
 */
package com.quanerex.android.px.pmselector.internal.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.mlkit_vision_face.Z4
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cardform.CardForm
import com.quanerex.android.cardform.data.model.body.ExcludedPayment
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.px.pmselector.core.configuration.Navigation
import com.quanerex.android.px.pmselector.core.exception.ServerSideException
import com.quanerex.android.px.pmselector.core.exception.SmartTokenizationException
import com.quanerex.android.px.pmselector.core.exception.TimeoutException
import com.quanerex.android.px.pmselector.core.result.PaymentMethodResult
import com.quanerex.android.px.pmselector.internal.domain.Customization
import com.quanerex.android.px.pmselector.internal.domain.Features
import com.quanerex.android.px.pmselector.internal.domain.Footer
import com.quanerex.android.px.pmselector.internal.domain.Header
import com.quanerex.android.px.pmselector.internal.domain.Section
import com.quanerex.android.px.pmselector.internal.domain.Selector
import com.quanerex.android.px.pmselector.internal.domain.usecase.CardFormUseCase
import com.quanerex.android.px.pmselector.internal.domain.usecase.GetPaymentMethods
import com.quanerex.android.px.pmselector.internal.model.Item
import com.quanerex.android.px.pmselector.internal.presentation.CustomizationVM
import com.quanerex.android.px.pmselector.internal.presentation.FeaturesVM
import com.quanerex.android.px.pmselector.internal.presentation.FooterVM
import com.quanerex.android.px.pmselector.internal.presentation.HeaderTypeVM
import com.quanerex.android.px.pmselector.internal.presentation.HeaderVM
import com.quanerex.android.px.pmselector.internal.presentation.SectionVM
import com.quanerex.android.px.pmselector.internal.presentation.SelectorVM
import com.quanerex.android.px.pmselector.internal.presentation.base.LoadState
import com.quanerex.android.px.pmselector.internal.presentation.base.PaymentMethodAction
import com.quanerex.android.px.pmselector.internal.presentation.base.PaymentMethodEvent
import com.quanerex.android.px.pmselector.internal.presentation.base.ScreenEvent
import com.quanerex.android.px.pmselector.internal.provider.TokenizationProvider
import com.quanerex.android.px.pmselector.internal.tracking.SelectorScreenTracker
import com.quanerex.android.px.pmselector.internal.tracking.factory.TrackingEventFactory
import com.quanerex.android.px.pmselector.internal.tracking.model.SectionEntity
import com.quanerex.android.px.pmselector.internal.tracking.model.toProperties
import com.quanerex.android.smarttokenization.core.g
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.core.model.SavedCardInfo
import com.quanerex.android.smarttokenization.core.model.securitycode.ButtonType
import com.quanerex.android.smarttokenization.core.model.securitycode.SecurityCodeUI
import com.quanerex.android.smarttokenization.data.SecurityCodeAbortException

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Built with three use cases or providers. Construction immediately starts the first fetch through
 * init, so observers may see Unavailable, then Success or Error.
 */
@Suppress("TooManyFunctions")
internal class SelectorViewModel(
    private val getPaymentMethodsUseCase: GetPaymentMethods,
    private val smartTokenizationProvider: TokenizationProvider,
    private val getCardFormUseCase: CardFormUseCase
) : ViewModel() {

    /**
     * Screen state; starts as Unavailable and moves through Loading, Success, Error or NoCards as
     * loading, confirmation and tokenization progress.
     */
    private val _uiAction = MutableLiveData<LoadState>(LoadState.Unavailable)
    val uiAction: LiveData<LoadState> get() = _uiAction

    /**
     * One-shot navigation requests for the screen: dismiss, open the card form, or return a
     * confirmed result.
     */
    private val _navigationAction = MutableLiveData<PaymentMethodAction>()
    val navigationAction: LiveData<PaymentMethodAction> get() = _navigationAction

    /**
     * Last item picked by a selection event; confirmation reads it, and if nothing was picked,
     * confirmation does nothing.
     */
    private val _selectedPaymentMethod = MutableLiveData<Item>()

    /**
     * Null until the first successful fetch; while null, resolveTokenization treats every item as
     * not eligible for tokenization.
     */
    private val _skipTokenization = MutableLiveData<Boolean>()
    /**
     * Defaults to true until a fetch overwrites it. It is read when tracking a confirmation and
     * when the tokenization client is first built.
     */
    private var tokenizeWithPublicKey: Boolean = true

    /**
     * Loading starts as soon as the view model exists, with no new card id.
     */
    init {
        fetchPaymentMethods()
    }

    /**
     * The title prefers navigation.flowTitle. For example, a header with no navigation uses
     * title.message and is TRANSPARENT, while any non-null flowTitle or an OPAQUE navigation type
     * makes it OPAQUE.
     */
    private fun resolveHeader(header: Header) = HeaderVM(
        title = header.navigation?.flowTitle ?: header.title.message,
        titleText = header.title,
        subtitleText = header.subtitle,
        type = if (header.navigation?.flowTitle != null || header.navigation?.type == Navigation.Type.OPAQUE) HeaderTypeVM.OPAQUE else HeaderTypeVM.TRANSPARENT
    )

    /**
     * Tracks the main screen from the first section only. It assumes at least one section with at
     * least one item; an empty list throws IndexOutOfBoundsException.
     */
    private fun handleShowedMainScreen(
        selector: SelectorVM,
        openedForDeeplink: Boolean,
        wasAddedNewCard: Boolean
    ) {
        SelectorScreenTracker().apply {
            val trackingEventFactory = TrackingEventFactory()
            val firstSection = selector.sections[0]
            val firstMethodEvent = trackingEventFactory.createItemEvent(firstSection.items[0])
            val sectionEvents = firstSection.items.map {
                trackingEventFactory.createItemEvent(it)
            }
            // The item count passed is the size of the first section, e.g. three items in section
            // zero gives 3 even if later sections hold more.
            trackMainScreen(SectionEntity(firstMethodEvent, sectionEvents, sectionEvents.size, trackingEventFactory.hasCustomHeader(), openedForDeeplink, wasAddedNewCard))
        }
    }

    private fun handleBackPressed() {
        SelectorScreenTracker().send("selector/back_button", emptyMap(), TrackType.EVENT)
    }

    /**
     * Shows Loading and asks the screen to dismiss without returning any payment method.
     */
    private fun handleConfirmOptionalSelection() {
        _uiAction.value = LoadState.Loading
        SelectorScreenTracker().send("selector/continue/none_selection", emptyMap(), TrackType.EVENT)
        _navigationAction.value = PaymentMethodAction.Dismiss
    }

    /**
     * Opens the card form. The excluded payment types are applied only when the form is first
     * built, so later calls reuse the cached form with its original exclusions.
     */
    private fun handleAddedNewPaymentMethod(action: Item.Action) {
        SelectorScreenTracker().send("selector/add_new_method", emptyMap(), TrackType.EVENT)
        // A null exclusion list becomes an empty list.
        val excludedPaymentTypes = action.excludedPaymentTypeIds.orEmpty()
        val cardFormProvider = getCardFormUseCase.cardFormProvider
        // The card form is built once and then reused from the provider
        val cardForm = cardFormProvider.cardForm ?: run {
            val sessionPreferences = cardFormProvider.sessionPreferences
            val builder = CardForm.a.a(sessionPreferences.accessToken.orEmpty(), sessionPreferences.flowId)
            builder.h = true
            val site = AuthenticationInstance.siteId.orEmpty()
            // This flag is true unless the site id equals "MLA"; a missing site id counts as not
            // matching.
            builder.i = site != "MLA"
            builder.j = ExcludedPayment(null, excludedPaymentTypes)
            CardForm(builder).also { cardFormProvider.cardForm = it }
        }
        _navigationAction.value = PaymentMethodAction.AddNewPaymentMethod(cardForm)
    }

    /**
     * Only reports the error message to tracking; it does not change the screen state.
     */
    private fun handleShowedError(message: String) {
        SelectorScreenTracker().send(
            "selector/generic_error",
            mapOf("error_description" to message),
            TrackType.EVENT
        )
    }

    /**
     * Resets the state to Unavailable before refetching, so the screen shows the reload. A
     * non-empty newCardId marks the result as following a newly added card.
     */
    private fun handleReloadedView(newCardId: String?) {
        _uiAction.value = LoadState.Unavailable
        fetchPaymentMethods(newCardId)
    }

    /**
     * Stores the item for a later confirmation, then tracks it. Picking again replaces the stored
     * item.
     */
    private fun handleSelectedPaymentMethod(event: PaymentMethodEvent.SelectedPaymentMethod) {
        _selectedPaymentMethod.value = event.data
        val trackingTrategyFactory = TrackingEventFactory()
        val eventData = trackingTrategyFactory.createItemEvent(event.data)
        SelectorScreenTracker().send(
            "selector/select",
            mapOf("selected_method" to eventData.toProperties()),
            TrackType.EVENT
        )
    }

    /**
     * Reached from the Reset event; does nothing if no item was selected.
     */
    private fun handleConfirmedPaymentMethod() {
        val paymentMethod = _selectedPaymentMethod.value
        paymentMethod?.let {
            resolveTokenization(it)
        }
    }

    /**
     * Sets Loading first. Both conditions must hold to tokenize: the type is credit_card or
     * debit_card, and skipTokenization is explicitly false.
     */
    private fun resolveTokenization(paymentMethod: Item) {
        _uiAction.value = LoadState.Loading
        val eligibleToTokenization = paymentMethod
            .takeIf { tokenizationAvailableTypes.contains(it.paymentTypeId) }
            .takeIf { _skipTokenization.value == false }

        // launch returns a Job and never null. So when the item is eligible, the coroutine
        // finishes the flow through resolveTokensWithCvv, and only an ineligible item is confirmed
        // here at once.
        if (eligibleToTokenization == null || startTokenization(paymentMethod) == null) {
            handleSuccessfulSelection(paymentMethod)
        }
    }

    /**
     * cardTokenId stays null for selections that skipped tokenization. Tracking records a missing
     * skip flag as false.
     */
    private fun handleSuccessfulSelection(paymentMethod: Item, cardTokenId: String? = null) {
        // Sets NoCards before emitting ConfirmSelection, which carries the item fields and the
        // optional token id.
        _uiAction.value = LoadState.NoCards
        val newPosition = paymentMethod.index
        SelectorScreenTracker().trackContinue(
            TrackingEventFactory().createItemEvent(paymentMethod),
            _skipTokenization.value ?: false,
            tokenizeWithPublicKey
        )
        val paymentMethodResult = PaymentMethodResult(
            paymentMethod.paymentMethodId,
            paymentMethod.paymentTypeId,
            paymentMethod.cardId,
            paymentMethod.issuer,
            paymentMethod.displayInfo.lastFourDigits,
            paymentMethod.pricing,
            cardTokenId
        )
        _navigationAction.value = PaymentMethodAction.ConfirmSelection(paymentMethodResult)
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared.
     */
    private fun startTokenization(paymentMethod: Item) = viewModelScope.launch {
        runSmartTokenizationEngine(paymentMethod)
    }

    /**
     * Any exception from building the client or requesting the token is captured into the Result,
     * so failures reach handleTokenizationError instead of escaping the coroutine.
     */
    private suspend fun runSmartTokenizationEngine(paymentMethod: Item) {
        resolveTokensWithCvv(
            runCatching {
                // The client is cached in the provider and reused. The tokenizeWithPublicKey value
                // only applies when the client is first built.
                val engine = smartTokenizationProvider.tokenizationClient
                    ?: smartTokenizationProvider.createBuilder(tokenizeWithPublicKey = tokenizeWithPublicKey)
                        .a().also { smartTokenizationProvider.tokenizationClient = it }
                engine.getTokenWithCvvScreen(paymentMethod).getOrThrow()
            },
            paymentMethod
        )
    }

    /**
     * Builds the saved card data and the security code screen data from the item. Missing payment
     * method or type ids become empty strings, and the screen title falls back to the display
     * title when there is no issuer. Both are passed to h with two null arguments.
     */
    private suspend fun g.getTokenWithCvvScreen(paymentMethod: Item): Result<CardToken> =
        h(
            SavedCardInfo(
                paymentMethod.cardId,
                null,
                paymentMethod.displayInfo.lastFourDigits,
                paymentMethod.securityCode,
                paymentMethod.paymentMethodId.orEmpty(),
                paymentMethod.paymentTypeId.orEmpty()
            ),
            SecurityCodeUI(
                paymentMethod.paymentTypeId.orEmpty(),
                paymentMethod.issuer?.name ?: paymentMethod.displayInfo.title.message,
                ButtonType.CONTINUE,
                null
            ),
            null,
            null
        )

    /**
     * handleTokenizationError returns Unit, which is non-null, so the elvis branch runs only when
     * the result holds no exception. getOrThrow is therefore safe there.
     */
    private fun resolveTokensWithCvv(result: Result<CardToken>, paymentMethod: Item) {
        result.exceptionOrNull()?.let { error -> handleTokenizationError(error) }
            ?: handleSuccessfulSelection(paymentMethod, result.getOrThrow().id)
    }

    /**
     * An aborted security code entry returns to the list state without an error. Other failures
     * become TimeoutException when Z4.b holds for the throwable, otherwise
     * SmartTokenizationException.
     */
    private fun handleTokenizationError(throwable: Throwable) {
        if (throwable is SecurityCodeAbortException) {
            _uiAction.value = LoadState.NoCards
        } else {
            _uiAction.value = LoadState.Error(
                if (Z4.b(throwable)) TimeoutException(Z4.d(throwable), throwable.message)
                else SmartTokenizationException(Z4.d(throwable), throwable.message)
            )
        }
    }

    /**
     * Also called when the screen reloads. Each call launches a new collection of the repository
     * flow.
     */
    @Suppress("TooGenericExceptionCaught")
    internal fun fetchPaymentMethods(newCardId: String? = null) {
        viewModelScope.launch {
            // Flow errors are turned into an Error state instead of crashing. As in tokenization,
            // Z4.b chooses between TimeoutException and ServerSideException.
            getPaymentMethodsUseCase.repository.getPaymentMethods(newCardId).catch { error ->
                _uiAction.value = LoadState.Error(
                    if (Z4.b(error)) TimeoutException(Z4.d(error), error.message)
                    else ServerSideException(Z4.d(error), error.message)
                )
            }.collect {
                // Each emission is first mapped into the domain Selector, which is then mapped
                // again into the view model types below.
                val selector = Selector(
                    header = Header(it.header.title, it.header.subtitle, it.header.navigation),
                    sections = it.sections.map { section -> Section(section.type, section.items) },
                    footer = Footer(it.footer.buttonLabel, it.footer.primaryButton, it.footer.secondaryButton),
                    customization = it.customization?.let { customization ->
                        Customization(
                            backgroundColor = customization.backgroundColor,
                            listType = customization.listType
                        )
                    },
                    features = Features(
                        skipTokenization = it.features.skipTokenization,
                        tokenizeWithPublicKey = it.features.tokenizeWithPublicKey
                    )
                )

                // The feature flags are stored before Success is published, so a confirmation made
                // after the screen renders uses this load's flags.
                _skipTokenization.value = selector.features.skipTokenization
                tokenizeWithPublicKey = selector.features.tokenizeWithPublicKey

                // wasAddedNewCard is true only for a non-empty id: null or "" gives false, while
                // "123" gives true.
                _uiAction.value = LoadState.Success(
                    selector = SelectorVM(
                        header = resolveHeader(selector.header),
                        sections = selector.sections.map { section -> SectionVM(section.type, section.items) },
                        footer = FooterVM(
                            selector.footer.buttonLabel,
                            selector.footer.primaryButton,
                            selector.footer.secondaryButton
                        ),
                        customization = selector.customization?.let { customization ->
                            CustomizationVM(
                                backgroundColor = customization.backgroundColor,
                                listType = customization.listType
                            )
                        },
                        features = FeaturesVM(
                            skipTokenization = selector.features.skipTokenization,
                            tokenizeWithPublicKey = selector.features.tokenizeWithPublicKey
                        )
                    ),
                    wasAddedNewCard = newCardId.isNullOrEmpty().not()
                )
            }
        }
    }

    /**
     * Screen lifecycle entry point. Idle is tracked as a back press, and ReloadedView triggers a
     * fresh fetch.
     */
    fun onNavigationEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.ShowedError -> handleShowedError(event.message)
            is ScreenEvent.ShowedMainScreen -> handleShowedMainScreen(event.data, event.openedByDeeplink, event.wasAddedNewCard)
            is ScreenEvent.ReloadedView -> handleReloadedView(event.newCardId)
            is ScreenEvent.Idle -> handleBackPressed()
        }
    }

    /**
     * Selection entry point. Reset confirms the stored selection, and Cancelled dismisses with no
     * selection.
     */
    fun onSelectionEvent(event: PaymentMethodEvent) {
        when (event) {
            is PaymentMethodEvent.SelectedPaymentMethod -> handleSelectedPaymentMethod(event)
            is PaymentMethodEvent.Reset -> handleConfirmedPaymentMethod()
            is PaymentMethodEvent.AddedNewPaymentMethod -> handleAddedNewPaymentMethod(event.action)
            is PaymentMethodEvent.Cancelled -> handleConfirmOptionalSelection()
        }
    }
    /**
     * Only these two payment type ids can be tokenized; every other type, including null, is
     * confirmed without a token.
     */
    companion object {
        private val tokenizationAvailableTypes = listOf("credit_card", "debit_card")
    }
}
