/*
 * Drives a payment-method selector screen. On creation it loads selector data from the use case's
 * repository flow and turns each emitted model into a Ready state, or into an error state if the
 * flow throws. User events arrive through onEvent, which updates state, sends tracking events and
 * dispatches actions to the host. Confirming a selection branches on the selected item's action
 * type: it returns a PaymentMethodResult at once, opens a card form whose result triggers a
 * reload, or runs a tokenization deeplink before returning the result. _selectedItem and
 * _selectedIndex are written on load and on selection and read on confirmation, so confirming
 * before either has happened does nothing.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import com.google.android.gms.internal.mlkit_vision_face.Z4
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.cardform.data.model.response.CardResultDto
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.px.pmselector.core.exception.IntegratorSideException
import com.quanerex.android.px.pmselector.core.exception.PMSelectorException
import com.quanerex.android.px.pmselector.core.exception.ServerSideException
import com.quanerex.android.px.pmselector.core.exception.SmartTokenizationException
import com.quanerex.android.px.pmselector.core.exception.TimeoutException
import com.quanerex.android.px.pmselector.core.result.PaymentMethodResult
import com.quanerex.android.px.pmselector.internal.core.ServiceModule
import com.quanerex.android.px.pmselector.internal.domain.usecase.SelectorDataUseCase
import com.quanerex.android.px.pmselector.internal.errorux.ExceptionCodeMapper
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Button
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Footer2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Item2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Section2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.SelectorV2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.preview.PreviewSamples
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.state.BodyUIState
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.state.FooterUIState
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.state.SelectorState
import com.quanerex.android.px.pmselector.internal.provider.DeeplinkState
import com.quanerex.android.px.pmselector.internal.provider.MobileActionsProvider
import com.quanerex.android.px.pmselector.internal.tracking.SelectorScreenTracker
import com.quanerex.android.px.pmselector.internal.tracking.factory.TrackingEventFactory
import com.quanerex.android.px.pmselector.internal.tracking.model.SectionEntity
import com.quanerex.android.px.pmselector.internal.tracking.model.TrackingProperties
import com.quanerex.android.smarttokenization.core.model.CardToken
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The initial Loading state carries a model built from PreviewSamples and a fixed primary button.
 * The fetch started in init replaces it once data or an error arrives.
 */
internal class SelectorViewModel(
    private val getPaymentMethodsV2UseCase: SelectorDataUseCase,
    private val mobileActionsProvider: MobileActionsProvider,
    private val deeplinkHandler: DeeplinkState
) : FujiViewModel<SelectorState, SelectorAction, SelectorEvent>(
    FujiViewState.Loading(
        SelectorState(
            SelectorV2(
                header = PreviewSamples.createSampleHeader(),
                sections = listOf(PreviewSamples.createSampleSection()),
                footer = Footer2(
                    primaryButton = Button("Lorem ipsum", null, null, null, false, "")
                )
            )
        )
    )
) {

    // LiveData for current selected item
    private val _selectedItem = MutableLiveData<Item2>()

    // LiveData for current selected item index
    private val _selectedIndex = MutableLiveData<Int>()

    init {
        // Loading starts as soon as the view model is created; later reloads reach the same path
        // through OnReloadedView with a new card id.
        fetch()
    }

    /**
     * Flattens all sections in order and takes the first item flagged selected, or null if none
     * is. The index paired with it is DEFAULT_INDEX (0) whatever the item's position.
     */
    private fun getSelectedItem(sections: List<Section2>): Pair<Item2?, Int> {
        val allItems = sections.flatMap { it.items }
        val selectedItem = allItems.firstOrNull { it.selected }
        return selectedItem to DEFAULT_INDEX
    }

    private fun setSelectedItemValue(item: Item2, index: Int) {
        _selectedItem.value = item
        _selectedIndex.value = index
    }

    /**
     * Builds the argument bundle for a mobile action. A non-null body must be a JSON object, since
     * the JSONObject constructor throws JSONException otherwise, and each top-level key is copied
     * with a put that matches the value's type. A null body gives an empty bundle.
     */
    private fun buildArgs(body: String?): Bundle {
        val args = if (body != null) {
            // Copies every supported JSON value into the bundle under its key
            val json = JSONObject(body)
            val bundle = Bundle()
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // JSONObject stores a number as an Integer, Long or Double depending on its
                // literal, so 5 goes to putInt, 5000000000 to putLong and 1.5 to putDouble.
                when (val value = json.get(key)) {
                    is JSONArray -> {
                        val values = Array(value.length()) { "" }
                        for (index in 0 until value.length()) {
                            // Array elements are stored as their toString, so [1, "a"] becomes the
                            // string array ["1", "a"].
                            values[index] = value.get(index).toString()
                        }
                        bundle.putStringArray(key, values)
                    }
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    else -> bundle.putString("not_applied", "fallback")
                }
            }
            bundle
        } else {
            bundleOf()
        }
        // Added after parsing, so the stored public key is present even without a body and
        // replaces any "public_key" entry taken from the body.
        args.putString(
            "public_key",
            ServiceModule.instance.storage.publicKey
        )
        return args
    }

    /**
     * Only acts when the state is Ready, copying it with a new FooterUIState and keeping model and
     * body as they are. It is called with true before a continue and with false after a
     * tokenization failure.
     */
    private fun disabledFooterButton(isClicked: Boolean) {
        val currentState = state
        if (currentState is FujiViewState.Ready) {
            updateState(
                FujiViewState.Ready(currentState.state.copy(footerUIState = FooterUIState(isClicked)))
            )
        }
    }

    /**
     * Builds the card event from the item and index exactly as given, and sends its properties
     * under "selected_method".
     */
    private fun trackSelect(item: Item2, index: Int) {
        SelectorScreenTracker().apply {
            val selectedItem = TrackingEventFactory().createCardEvent(item, index)
            send(
                path = "selector/select",
                properties = mapOf("selected_method" to TrackingProperties.toProperties(selectedItem)),
                type = TrackType.EVENT
            )
        }
    }

    /**
     * Sends the main-screen event for a loaded model. Each card event uses the item's position in
     * the flattened list across all sections, while the current card always comes from the first
     * item with DEFAULT_INDEX.
     */
    private fun trackMainScreen(model: SelectorV2, newCardId: String?) {
        val trackingSelector = SelectorScreenTracker()
        val factory = TrackingEventFactory()

        val allItems = model.sections.flatMap { it.items }
        val openedByDeeplink = deeplinkHandler.openedByDeeplink
        // True only for a non-null, non-empty id, which is the case on a reload after a card was
        // added.
        val newCardAdded = !newCardId.isNullOrEmpty()
        val currentCard = factory.createCardEvent(allItems[0], DEFAULT_INDEX)

        val cards = allItems.mapIndexed { index, item ->
            factory.createCardEvent(item, index)
        }

        val sectionEntity = SectionEntity(
            currentCard,
            cards,
            cards.size,
            factory.hasCustomHeader(),
            openedByDeeplink,
            newCardAdded
        )
        trackingSelector.trackMainScreen(sectionEntity)
    }

    /**
     * Called from init with null and from OnReloadedView with the new card id.
     */
    internal fun fetch(newCardId: String? = null) {
        // Validate deeplink state
        if (deeplinkHandler.openedByDeeplink && !deeplinkHandler.hasPublicKey) {
            val exception = IntegratorSideException("public key cannot be null")
            val viewState = setErrorState(exception, ExceptionCodeMapper.getErrorCode(exception))
            updateState(viewState)
            return
        }

        // Fetch payment methods in a coroutine
        viewModelScope.launch {
            fetchPaymentMethods(newCardId)
        }
    }

    private suspend fun fetchPaymentMethods(newCardId: String?) {
        getPaymentMethodsV2UseCase.repository.getPaymentMethods(newCardId)
            .catch { throwable ->
                // Create appropriate exception from throwable
                val exception: PMSelectorException = if (Z4.b(throwable)) {
                    TimeoutException(Z4.d(throwable), throwable.message)
                } else {
                    ServerSideException(Z4.d(throwable), throwable.message)
                }

                // The error is dispatched to the host, shown as the error state and tracked, with
                // a null message sent as an empty string. After catch runs, the flow completes, so
                // no further models are collected.
                dispatchEffect(SelectorAction.OnExceptionUpdated(exception))
                updateState(setErrorState(exception, ExceptionCodeMapper.getErrorCode(exception)))
                val message = exception.message.orEmpty()
                SelectorScreenTracker().send(
                    path = "selector/generic_error",
                    properties = ReflectionHelper.checkedMapOf(message, "errorInfo", "error_description", message),
                    type = TrackType.EVENT
                )
            }
            .collect { model ->
                val (selectedItem, index) = getSelectedItem(model.sections)
                // Every emission builds a new SelectorState, so a body selection made before a
                // reload is replaced by the item the new model marks as selected.
                val viewState = FujiViewState.Ready(
                    SelectorState(
                        model = model,
                        bodyUIState = BodyUIState(
                            selectedItem,
                            hasSecondaryButton = model.footer.secondaryButton != null
                        )
                    )
                )
                updateState(viewState)
                // If the model marks no item, the stored selection from before is kept.
                if (selectedItem != null) {
                    setSelectedItemValue(selectedItem, index)
                }
                trackMainScreen(model, newCardId)
            }
    }

    /**
     * Produces the confirmed result. The footer is disabled first. The continue event is tracked
     * only when an index has been recorded. Card id and last four digits are null for an item
     * without a card, and cardTokenId is only set by the tokenization path.
     */
    private fun handleContinue(
        item: Item2,
        cardTokenId: String? = null,
        skippedTokenization: Boolean,
        tokenizeWithPublicKey: Boolean
    ) {
        disabledFooterButton(true)
        val index = _selectedIndex.value
        if (index != null) {
            val currentCard = TrackingEventFactory().createCardEvent(item, index)
            SelectorScreenTracker().trackContinue(
                item = currentCard,
                skippedTokenization = skippedTokenization,
                tokenizeWithPublicKey = tokenizeWithPublicKey
            )
        }
        val entity = PaymentMethodResult(
            item.paymentMethodId,
            item.paymentTypeId,
            item.card?.id,
            item.title,
            item.card?.lastFourDigits,
            item.extraData,
            cardTokenId
        )
        dispatchEffect(SelectorAction.OnConfirmedSelection(entity))
    }

    /**
     * Items whose action has no deeplink do nothing here.
     */
    private fun handleCardForm(item: Item2) {
        val action = item.action

        action.deeplink?.let { deeplink ->
            SelectorScreenTracker().send(
                "selector/add_new_method",
                emptyMap(),
                TrackType.EVENT
            )
            viewModelScope.launch {
                // A failure inside the block, including a result that is not a CardResultDto, is
                // caught by runCatching, so nothing is dispatched.
                runCatching {
                    mobileActionsProvider.execute(deeplink, buildArgs(action.body), isGuess = false).onSuccess {
                        // The card id is sent back to the host, which can answer with
                        // OnReloadedView so the list is fetched again with that card.
                        dispatchEffect(SelectorAction.OnReloadedView((it as CardResultDto).cardId))
                    }
                }
            }
        }
    }

    /**
     * Runs the action's deeplink and continues with the returned CardToken's id, with
     * skippedTokenization false and the action's usePublicKey flag. Items without a deeplink do
     * nothing.
     */
    private fun handleContinueWithSmartTokenization(item: Item2) {
        val action = item.action

        action.deeplink?.let { deeplink ->
            disabledFooterButton(true)
            viewModelScope.launch {
                mobileActionsProvider.execute(deeplink, buildArgs(action.body), isGuess = false).onSuccess {
                    handleContinue(
                        item,
                        cardTokenId = (it as CardToken).id,
                        skippedTokenization = false,
                        tokenizeWithPublicKey = action.usePublicKey
                    )
                }.onFailure { throwable ->
                    disabledFooterButton(false)
                    // A failure whose message equals CVV_SCREEN_ABORTED_MESSAGE only re-enables
                    // the footer. Any other failure becomes a timeout or tokenization exception,
                    // is dispatched, and replaces the screen state through forceState.
                    if (throwable.message != CVV_SCREEN_ABORTED_MESSAGE) {
                        val exception: PMSelectorException = if (Z4.b(throwable)) {
                            TimeoutException(Z4.d(throwable), throwable.message)
                        } else {
                            SmartTokenizationException(Z4.d(throwable), throwable.message)
                        }
                        dispatchEffect(SelectorAction.OnExceptionUpdated(exception))
                        val viewState = setErrorState(exception, ExceptionCodeMapper.getErrorCode(exception))
                        forceState(viewState)
                    }
                }
            }
        }
    }

    /**
     * Acts on the stored selection. Action types other than the three constants, or no stored
     * item, have no effect.
     */
    private fun handleOnConfirmedSelection() {
        _selectedItem.value?.let { item ->
            when (item.action.type) {
                TARGET_CONTINUE -> handleContinue(
                    item,
                    skippedTokenization = true,
                    tokenizeWithPublicKey = item.action.usePublicKey
                )
                TARGET_CARD_FORM -> handleCardForm(item)
                // The card-form path does not disable the footer, while the other two paths do.
                TARGET_CONTINUE_WITH_SMART_TOKENIZATION -> handleContinueWithSmartTokenization(item)
            }
        }
    }

    override fun onEvent(event: SelectorEvent) {
        when (event) {
            SelectorEvent.OnBackPressed -> {
                SelectorScreenTracker().send(
                    path = "selector/back_button",
                    properties = emptyMap(),
                    type = TrackType.EVENT
                )
                dispatchEffect(SelectorAction.OnBackPressed)
            }

            is SelectorEvent.OnReloadedView -> {
                fetch(event.newCardId)
            }

            is SelectorEvent.OnSelectedItem -> {
                // The displayed item changes only in Ready. The stored selection and the tracking
                // still happen in any state, so a later confirmation uses this item.
                val currentState = state
                if (currentState is FujiViewState.Ready) {
                    val selectorState = currentState.state
                    val updatedState = selectorState.copy(
                        bodyUIState = BodyUIState(
                            item = event.item,
                            hasSecondaryButton = selectorState.bodyUIState.hasSecondaryButton
                        )
                    )
                    updateState(FujiViewState.Ready(updatedState))
                }
                setSelectedItemValue(event.item, event.index)
                trackSelect(event.item, event.index)
            }

            is SelectorEvent.OnConfirmedSelection -> {
                handleOnConfirmedSelection()
            }

            is SelectorEvent.OnConfirmedOptionalSelection -> {
                // Confirms with no item at all, so it does not read the stored selection.
                disabledFooterButton(true)
                SelectorScreenTracker().send(
                    path = "selector/continue/none_selection",
                    properties = emptyMap(),
                    type = TrackType.EVENT
                )
                dispatchEffect(SelectorAction.OnConfirmedOptionalSelection)
            }
        }
    }

    // Helper function to set error state consistently
    private fun setErrorState(exception: Exception, errorCode: Int): FujiViewState.Error<SelectorState> =
        FujiViewState.Error(
            error = exception,
            data = FujiViewState.Error.Data(
                errorCode = errorCode,
                action = FujiViewState.Error.Action(title = "") {
                    // The error action, whose title is empty, acts as a back press: it tracks the
                    // back button and dispatches OnBackPressed.
                    onEvent(SelectorEvent.OnBackPressed)
                }
            )
        )

    /**
     * The three target strings are compared with item.action.type, and the abort message is
     * compared with a tokenization failure's message.
     */
    private companion object {
        const val DEFAULT_INDEX = 0
        const val TARGET_CARD_FORM = "card_form"
        const val TARGET_CONTINUE = "continue"
        const val TARGET_CONTINUE_WITH_SMART_TOKENIZATION = "continue_with_smart_tokenization"
        const val CVV_SCREEN_ABORTED_MESSAGE = "CVV_SCREEN_ABORTED"
    }
}
