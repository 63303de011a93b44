/*
 * Holds the NFC payment carousel's state. Backend cards are filtered, merged with SDK card data
 * and published into cardsState. carouselCards then overlays loading, sync-failure and SDK-pause
 * states, and selectedCardState picks the card at the selected index. Each settled selection
 * change triggers a selection sync, whose failures mark the card as pending and are tracked.
 * Enrollment progress and card-deletion events come back through two collectors, which rewrite the
 * raw list via reduceEnrollmentStatus, applyCardsDebouncingError and publishCards. When the view
 * model is cleared, the SDK default card is restored outside its scope.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import com.quanerex.android.nfcpayments.core.card.repository.status.CardStatusRepository
import com.quanerex.android.nfcpayments.core.core.featureflag.FeatureFlags
import com.quanerex.android.nfcpayments.core.core.featureflag.NfcAvailableCardsFeatureFlag
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import com.quanerex.android.nfcpayments.core.messaging.CardDeletedEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcEventPublisher
import com.quanerex.android.nfcpayments.core.model.TokenizedCardState
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card
import com.quanerex.android.nfcpayments.core.multitokenV2.data.repository.CardInfoRepository
import com.quanerex.android.nfcpayments.core.multitokenV2.domain.usecase.CardNotReadyException
import com.quanerex.android.nfcpayments.core.multitokenV2.domain.usecase.SyncCarouselSelectedCardUseCase
import com.quanerex.android.nfcpayments.core.tracking.Tracker
import com.quanerex.android.nfcpayments.core.utils.ActivityUtils
import com.quanerex.android.nfcpayments.core.utils.DispatcherProvider
import com.quanerex.android.nfcpayments.core.utils.PaymentSessionHolder
import com.quanerex.android.nfcpayments.core.workmanager.DefaultUserIdProvider
import com.quanerex.android.nfcpayments.payments.R
import com.quanerex.android.nfcpayments.payments.domain.model.CardDisplayState
import com.quanerex.android.nfcpayments.payments.presentation.mapper.CarouselCardMapper
import com.quanerex.android.nfcpayments.payments.presentation.mapper.EnrollmentStatusMapper
import com.quanerex.android.nfcpayments.payments.presentation.mapper.SelectedCardResolver
import com.quanerex.android.nfcpayments.payments.presentation.model.BackendCard
import com.quanerex.android.nfcpayments.payments.presentation.model.CardMessage
import com.quanerex.android.nfcpayments.payments.presentation.model.CarouselCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("LongParameterList", "TooManyFunctions")
class CarouselViewModel(
    private val cardInfoRepository: CardInfoRepository,
    private val cardCrudRepository: CardCrudRepository,
    private val syncCarouselSelectedCardUseCase: SyncCarouselSelectedCardUseCase,
    private val cardTokenStatusRepository: CardStatusRepository,
    private val enrollmentManager: EnrollmentManager,
    private val applicationContext: Context,
    private val dispatcherProvider: DispatcherProvider = ActivityUtils(),
    private val userIdProvider: () -> String? = DefaultUserIdProvider(),
    private val cardDeletionEvents: Flow<CardDeletedEvent> =
        NfcEventPublisher.events.filterIsInstance<CardDeletedEvent>(),
) : ViewModel() {

    /**
     * When true, Pending cards that the resolver can show as Paused are displayed as Paused by
     * carouselCards.
     */
    @VisibleForTesting
    val sdkPausedState = MutableStateFlow(false)
    val sdkPausedFlow: StateFlow<Boolean> = sdkPausedState.asStateFlow()
    /**
     * Raw card list before display overlays. The collectors read and replace it, and carouselCards
     * maps it one to one, so indices match in both lists.
     */
    internal val cardsState = MutableStateFlow<List<CarouselCard>>(emptyList())
    /**
     * While true, Paused states pass through unchanged; once false, every Paused card is shown as
     * Idle.
     */
    private val loadingState = MutableStateFlow(true)

    // Card ids whose last selection sync failed; an id is removed again once a sync succeeds.
    private val pendingCardIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Overlays apply in order: the Paused-to-Idle rewrite runs first, then for each card the
     * SDK-pause check wins over the pending check. Example: a Ready card whose id is in
     * pendingCardIds shows as Syncing, while a Pending card becomes Paused if the SDK is paused
     * and its messages resolve for Paused. Eager sharing keeps the value current even without a UI
     * subscriber.
     */
    @VisibleForTesting
    val carouselCards: StateFlow<List<CarouselCard>> =
        combine(
            cardsState,
            loadingState,
            pendingCardIds,
            sdkPausedState,
        ) { cards, isLoading, pended, sdkPaused ->
            val base = if (isLoading) cards else cards.map { card ->
                if (card.state == CardDisplayState.Paused) card.copy(state = CardDisplayState.Idle) else card
            }
            base.map { card ->
                if (sdkPaused && card.state == CardDisplayState.Pending &&
                    SelectedCardResolver.resolve(CardDisplayState.Paused, card.messages) != null
                ) {
                    card.copy(state = CardDisplayState.Paused)
                } else if (card.id in pended && card.state == CardDisplayState.Ready) {
                    card.copy(state = CardDisplayState.Syncing)
                } else {
                    card
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Index into both the raw and the displayed list. An index past the end yields no selected
     * card rather than an error.
     */
    internal val selectedIndexState = MutableStateFlow(INITIAL_INDEX)

    private val cardErrorState = MutableStateFlow<CarouselError?>(null)
    val cardErrorFlow: StateFlow<CarouselError?> = cardErrorState.asStateFlow()

    /**
     * getOrNull turns an out-of-range index or an empty list into null. The init block collects
     * this flow within viewModelScope, so WhileSubscribed is active from construction on.
     */
    @VisibleForTesting
    val selectedCardState: StateFlow<CarouselCard?> =
        combine(
            carouselCards,
            selectedIndexState,
        ) { cards, selectedIndex -> cards.getOrNull(selectedIndex) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val hasSelectedCard: StateFlow<Boolean> = selectedCardState
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Carries carousel indices to scroll to. It is buffered so a send from updateBackendCards does
     * not suspend, and receiveAsFlow hands each index to a single collector.
     */
    private val scrollChannel = Channel<Int>(Channel.BUFFERED)
    /**
     * Delayed publish of a list that contains an error card; replaced on every
     * applyCardsDebouncingError call.
     */
    private var debounceJob: Job? = null
    /**
     * Current enrollment observation. At most one runs, because updateBackendCards cancels it
     * before starting another.
     */
    private var enrollmentJob: Job? = null
    /**
     * Last filtered backend list, which reduceEnrollmentStatus reuses to rebuild cards when
     * enrollment finishes.
     */
    private var lastBackendCards: List<BackendCard> = emptyList()
    /**
     * Selected SDK card id seen on the previous update, so the carousel scrolls only when the
     * selection changes.
     */
    private var lastSelectedCardId: String? = null

    val scrollEvents: Flow<Int> = scrollChannel.receiveAsFlow()

    init {
        // distinctUntilChangedBy ignores state-only updates of the same card. debounce waits 500
        // ms, so quick swipes sync only the card the user stops on. collectLatest cancels a sync
        // still running when a newer selection arrives.
        viewModelScope.launch {
            selectedCardState
                .distinctUntilChangedBy { it?.id }
                .debounce(SELECTION_DEBOUNCE_MS)
                .collectLatest { carousel ->
                    if (carousel != null) syncAndApplyResult(carousel)
                }
        }

        // Every deletion event goes through one collector instance, which removes the card from
        // cardsState.
        viewModelScope.launch {
            cardDeletionEvents.collect(CardDeletionCollector(this@CarouselViewModel))
        }
    }

    /**
     * Retries the sync for the currently displayed card; does nothing when no card is selected.
     */
    fun onSelectedCardErrorCtaTapped() {
        val card = selectedCardState.value ?: return
        viewModelScope.launch { syncAndApplyResult(card) }
    }

    fun updateBackendCards(backendCards: List<BackendCard>) {
        // Read once, so the mapping and the launched suspension overlay below use the same value.
        val devMode = FeatureFlags.isEnabled()
        // Example with the flag enabled: entries (A, card_nfc_available), (A, other) and (B,
        // card_nfc_available) leave (A, other) and (B, card_nfc_available), because only A has
        // another entry.
        val visibleBackendCards = if (!NfcAvailableCardsFeatureFlag.isEnabled()) {
            // Feature flag disabled: strip cards with availability "card_nfc_available" entirely
            backendCards.filter { it.availability != "card_nfc_available" }
        } else {
            // Feature flag enabled: keep the "card_nfc_available" variant for a given cardId
            // only when there is no other (non "card_nfc_available") entry for that cardId.
            val cardsWithOtherAvailability = backendCards
                .filter { it.availability != "card_nfc_available" }
                .mapTo(mutableSetOf()) { it.cardId }

            backendCards.filterNot { backendCard ->
                backendCard.availability == "card_nfc_available" &&
                    backendCard.cardId in cardsWithOtherAvailability
            }
        }
        lastBackendCards = visibleBackendCards
        val sdkCards = cardInfoRepository.cards()
        val newCarouselCards = addCardErrorMessages(
            CarouselCardMapper.map(visibleBackendCards, sdkCards, devMode)
        )
        // Lists containing an error card are published after a delay; other lists are published at
        // once.
        applyCardsDebouncingError(newCarouselCards)

        // Scrolls only when the SDK's selected card differs from the last call and is present in
        // the new list. indexOfFirst gives -1 when it is absent, and trySend never suspends.
        val newId = cardInfoRepository.selectedCard()?.id
        if (newId != null && newId != lastSelectedCardId) {
            val index = newCarouselCards.indexOfFirst { it.id == newId }
            if (index >= 0) scrollChannel.trySend(index)
        }
        // Stored even when null, so a later non-null selection triggers a scroll again.
        lastSelectedCardId = newId

        // Cancelled on every update so an observer for an older card list stops. A new one starts
        // only for SDK cards without a token id and only with a non-empty user id.
        enrollmentJob?.cancel()
        val nonTokenizedCards = sdkCards.filter { it.tokenId == null }
        if (nonTokenizedCards.isNotEmpty()) {
            val userId = userIdProvider()?.ifEmpty { null }
            if (userId != null) {
                enrollmentJob = viewModelScope.launch {
                    enrollmentManager.observe(applicationContext, userId, nonTokenizedCards)
                        .collect(EnrollmentStatusCollector(this@CarouselViewModel))
                }
            }
        }

        // Dev mode skips the suspension overlay. The identity check relies on applySdkPausedState
        // returning the very same list when no card is suspended, which avoids a redundant
        // publish.
        if (!devMode) {
            viewModelScope.launch {
                applySdkPausedState(sdkCards, cardsState.value).let { cards ->
                    if (cards !== cardsState.value) publishCards(cards)
                }
            }
        }
    }

    /**
     * A later call cancels a pending error publish. Example: an error list at 0 ms followed by an
     * error-free list at 300 ms publishes only the error-free one, immediately. Without a
     * follow-up, the error list appears at 1000 ms.
     */
    internal fun applyCardsDebouncingError(newCarouselCards: List<CarouselCard>) {
        val hasError = newCarouselCards.any { it.state == CardDisplayState.Error }
        debounceJob?.cancel()
        if (newCarouselCards.isNotEmpty() && hasError) {
            debounceJob = viewModelScope.launch {
                delay(ERROR_PRIORITY_DEBOUNCE_MS)
                publishCards(newCarouselCards)
            }
        } else {
            publishCards(newCarouselCards)
        }
    }

    /**
     * Success clears the card's pending mark. Failure sets it, so carouselCards shows a Ready card
     * as Syncing, and tracks the session id, card id and reason. The reason is the lowercased enum
     * name from CardNotReadyException, or the fallback for any other exception or a null reason.
     */
    internal suspend fun syncAndApplyResult(carousel: CarouselCard) {
        val cardId = carousel.id
        val result = syncCarouselSelectedCardUseCase(
            cardTokenId = carousel.tokenId,
            cardId = cardId,
            syncCarouselSource = "carousel",
        )
        result.onSuccess {
            pendingCardIds.value = pendingCardIds.value - cardId
        }
        result.exceptionOrNull()?.let { exception ->
            pendingCardIds.value = pendingCardIds.value + cardId
            val reason =
                (exception as? CardNotReadyException)?.reason?.name?.lowercase()
                    ?: SELECTED_CARD_ERROR_FALLBACK_REASON

            Tracker.track(
                path = TRACK_SELECTED_CARD_ERROR_PATH,
                data = mapOf(
                    TRACK_SELECTED_CARD_SESSION_ID_KEY to PaymentSessionHolder.sessionId(),
                    TRACK_SELECTED_CARD_ID_KEY to cardId,
                    TRACK_SELECTED_CARD_REASON_KEY to reason,
                ),
            )
        }
    }

    /**
     * Common write point for the raw list, used by both collectors and the debounce job. Assigning
     * an equal list emits nothing, since StateFlow skips equal values.
     */
    fun publishCards(cards: List<CarouselCard>) {
        cardsState.value = cards
    }

    /**
     * Attaches the selected-card error message to every card under the key selected_card_error.
     * Cards that already have that key are returned untouched, so repeated calls do not stack
     * messages. Title and CTA text come from the application context's string resources.
     */
    private fun addCardErrorMessages(carouselCards: List<CarouselCard>): List<CarouselCard> {
        return carouselCards.map { carouselCard ->
                if (carouselCard.messages?.contains("selected_card_error") == true) return@map carouselCard

                val message =
                    CardMessage(
                        iconId = "warning",
                        title = applicationContext.getString(
                            R.string.nfcpayments_payments_message_selected_card_error
                        ),
                        ctaTitle = applicationContext.getString(
                            R.string.nfcpayments_payments_button_selected_card_error
                        ),
                    )

                // A card without messages gets a new map holding just this entry.
                val currentMessages = carouselCard.messages ?: mapOf()

                return@map carouselCard.copy(
                    messages = currentMessages + ("selected_card_error" to message)
                )
            }
    }

    /**
     * Returns the new list without publishing it; callers publish it. When any card reports
     * Finished while cardsState shows no token id for it, the list is rebuilt from
     * lastBackendCards and fresh SDK cards. An id absent from cardsState also counts. Then each
     * non-Blocked card takes the mapper's display state, and a null result keeps the current
     * state. Example: {A: Finished} with A lacking a token id triggers the rebuild before A's
     * state is mapped.
     */
    internal suspend fun reduceEnrollmentStatus(
        enrollmentStatusByCardId: Map<String, EnrollmentStatus>,
    ): List<com.quanerex.android.nfcpayments.payments.presentation.model.CarouselCard> {
        val devMode = FeatureFlags.isEnabled()
        var cards = cardsState.value

        if (enrollmentStatusByCardId.isNotEmpty()) {
            val finishedWithoutTokenIds = enrollmentStatusByCardId
                .filter { (_, status) -> status == EnrollmentStatus.Finished }
                .filter { (cardId, _) -> cardsState.value.find { it.id == cardId }?.tokenId == null }
                .keys

            if (finishedWithoutTokenIds.isNotEmpty()) {
                val sdkCards = cardInfoRepository.cards()
                cards = addCardErrorMessages(
                    CarouselCardMapper.map(lastBackendCards, sdkCards, devMode)
                )
                if (!devMode) {
                    cards = applySdkPausedState(sdkCards, cards)
                }
            }
        }
        return cards.map { card ->
            // Blocked cards keep their state regardless of the enrollment status.
            if (card.state == CardDisplayState.Blocked) {
                return@map card
            }
            val newDisplayState = EnrollmentStatusMapper.toDisplayState(
                status = enrollmentStatusByCardId[card.id],
            )
            if (newDisplayState != null && newDisplayState != card.state) {
                card.copy(state = newDisplayState)
            } else {
                card
            }
        }
    }

    /**
     * viewModelScope is cancelled when the view model is cleared, so the restore is launched in
     * GlobalScope to outlive it. The user id is read before launching and falls back to an empty
     * string.
     */
    override fun onCleared() {
        val userId = userIdProvider() ?: ""
        GlobalScope.launch(Dispatchers.Default) {
            restoreSdkDefaultCard(userId)
        }
        super.onCleared()
    }

    /**
     * Runs on the provider's default dispatcher. Only tokenized SDK cards whose status is
     * SUSPENDED count. Among carousel cards, only Ready or Blocked ones become Suspended, so
     * Error, Pending and other states keep their priority.
     */
    private suspend fun applySdkPausedState(
        sdkCards: List<Card>,
        carouselCards: List<CarouselCard>,
    ): List<CarouselCard> = withContext(dispatcherProvider.getDefault()) {
        val suspendedCardIds =
            sdkCards
                .filter { it.tokenId != null }
                .filter {
                    cardTokenStatusRepository.getCardState(it)?.state ==
                        TokenizedCardState.SUSPENDED
                }
                .mapTo(mutableSetOf()) { it.id }
        // Returning the same instance lets updateBackendCards skip the publish through its
        // identity check.
        if (suspendedCardIds.isEmpty()) return@withContext carouselCards
        carouselCards.map { card ->
            if (card.id in suspendedCardIds &&
                (card.state == CardDisplayState.Ready || card.state == CardDisplayState.Blocked)
            ) {
                card.copy(state = CardDisplayState.Suspended)
            } else {
                card
            }
        }
    }

    /**
     * Does nothing when no card is selected or the selection has no token id. runCatching swallows
     * any failure of the restore call.
     */
    private suspend fun restoreSdkDefaultCard(userId: String) {
        val selectedTokenId = cardInfoRepository.selectedCard()?.tokenId ?: return
        runCatching { cardCrudRepository.restoreDefault(selectedTokenId, userId, "carousel_on_cleared") }
    }

    private companion object {
        const val TRACK_SELECTED_CARD_ERROR_PATH =
            "/cards/nfc/pay/carousel/selected_card_error"
        const val TRACK_SELECTED_CARD_SESSION_ID_KEY = "payment_session_id"
        const val TRACK_SELECTED_CARD_ID_KEY = "card_id"
        const val TRACK_SELECTED_CARD_REASON_KEY = "reason"
        const val SELECTED_CARD_ERROR_FALLBACK_REASON = "sync_error"
        const val INITIAL_INDEX = 0
        /**
         * Quiet period after the last selection change before that card is synced.
         */
        const val SELECTION_DEBOUNCE_MS = 500L
        /**
         * Delay before publishing a list that contains an error card.
         */
        const val ERROR_PRIORITY_DEBOUNCE_MS = 1000L
    }
}
