package com.quanerex.android.mp.banking.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quanerex.android.mp.banking.data.repository.BankingComponentDismissRepository
import com.quanerex.android.mp.banking.domain.usecase.BalloonTooltipDismissUseCase
import com.quanerex.android.mp.banking.domain.usecase.BankingDismissUseCase
import com.quanerex.android.mp.banking.presentation.retry.GsonHolder
import com.quanerex.android.mp.banking.presentation.retry.OpenFinanceRetry
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupItem
import com.quanerex.android.mp.network.data.retrycomponent.model.ComponentRetryResponse
import com.quanerex.android.mp.network.domain.retrycomponent.RetryComponentUseCase
import com.quanerex.android.mp.network.domain.retrycomponent.model.RetryConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for handling banking component interactions
 * Processes user events (close/dismiss clicks) and delegates to appropriate use cases
 */
class BankingViewModel(
    private val bankingDismissUseCase: BankingDismissUseCase,
    private val balloonTooltipDismissUseCase: BalloonTooltipDismissUseCase,
    private val componentRetryUseCase: RetryComponentUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /** Open Finance items only. */
    private val _openFinanceItems = MutableStateFlow(lastUpdatedItems)
    /**
     * Read-only view. It is null until items are set, unless an earlier instance already stored
     * lastUpdatedItems.
     */
    val openFinanceItems: StateFlow<List<DetailedAmountGroupItem>?> = _openFinanceItems

    /**
     * Notifies the balloon tooltip dismiss asynchronously
     */
    private fun notifyBalloonTooltipDismiss(
        contentId: String,
        publicationId: String,
        realestateId: String
    ) {
        // Fire-and-forget on the injected dispatcher, IO by default. It is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(dispatcher) {
            balloonTooltipDismissUseCase.notifyDismiss(contentId, publicationId, realestateId)
        }
    }

    /**
     * Notifies the banking dismiss asynchronously
     */
    private fun notifyBankingDismiss(componentId: String) {
        viewModelScope.launch(dispatcher) {
            bankingDismissUseCase.notifyDismiss(componentId)
        }
    }

    /**
     * A component can be shown unless it was dismissed less than 5 minutes ago
     */
    fun canShowComponent(componentId: String): Boolean {
        // This cast throws if the use case holds a repository of another type.
        val repository = bankingDismissUseCase.bankingDismissRepository as BankingComponentDismissRepository
        // Reads "dismiss_timestamp_<componentId>". A missing key reads as 0, which means never
        // dismissed.
        val dismissedAt = repository.bankingDismissStorage.prefs.getLong("dismiss_timestamp_$componentId", 0L)
        // 300000 ms is 5 minutes. For a dismissal at 1,000,000, a check at 1,200,000 hides the
        // component and a check at 1,300,000 shows it again.
        return dismissedAt == 0L || System.currentTimeMillis() - dismissedAt >= 300000L
    }

    /**
     * Handles banking component events
     * @param bankingEvent The event to process
     */
    fun handleEvent(bankingEvent: BankingEvent) {
        when (bankingEvent) {
            is BankingEvent.NotifyBankingDismissClicked -> {
                notifyBankingDismiss(bankingEvent.componentId)
            }

            is BankingEvent.NotifyBalloonTooltipClicked -> {
                notifyBalloonTooltipDismiss(
                    bankingEvent.contentId,
                    bankingEvent.publicationId,
                    bankingEvent.realestateId
                )
            }
        }
    }

    fun requestComponentRetry(config: ComponentRetryResponse) {
        // Skips when hasRetriedOpenFinance is set or a retry is still running. Both flags live in
        // the companion and are shared by every instance.
        if (hasRetriedOpenFinance || isOpenFinanceRetryRunning) return

        // This uses viewModelScope's default dispatcher, not the injected one.
        viewModelScope.launch {
            isOpenFinanceRetryRunning = true
            try {
                // A missing after or interval becomes 0 ms, and a missing max becomes a single
                // attempt.
                componentRetryUseCase.execute(
                    retryConfig = RetryConfig(
                        sectionId = config.sectionId,
                        componentId = config.componentId,
                        afterMs = config.after ?: 0L,
                        intervalMs = config.interval ?: 0L,
                        maxAttempts = config.max ?: 1
                    ),
                    onResult = ::onComponentRetryResult,
                )
            } finally {
                // Cleared even when execute throws or the scope is cancelled, so a later request
                // can run.
                isOpenFinanceRetryRunning = false
            }
        }
    }

    /**
     * Applies a retried component's payload: for "open_finance" the payload's items are shown as
     * loading and stored as the last updated items, and further retries are blocked. A payload
     * that does not parse, or that has no items, changes nothing; other components are ignored.
     */
    private fun onComponentRetryResult(action: String?, payload: Map<String, Any?>) {
        if (action == "open_finance") {
            val gson: Gson = GsonHolder.gson.value
            val element = gson.toJsonTree(payload)
            val retry = runCatching { gson.fromJson(element, OpenFinanceRetry::class.java) }.getOrNull()
            val items = retry?.content?.items ?: return
            // The shown items are copies marked as coming from the retry, while lastUpdatedItems
            // keeps the originals.
            val updatedItems = items.map { it.copy(isFromRetry = true) }
            _openFinanceItems.value = updatedItems
            lastUpdatedItems = items
            hasRetriedOpenFinance = true
        }
    }

    /**
     * Updates Open Finance items. [fromParams] true = reset retry flag and snapshot
     * (new params); false = keep retry flag and snapshot.
     */
    fun setOpenFinanceItems(items: List<DetailedAmountGroupItem>, fromParams: Boolean = true) {
        _openFinanceItems.value = items
        // When fromParams is false, only the visible items change. The retry flag and both
        // snapshots are left as they were.
        if (fromParams) {
            hasRetriedOpenFinance = false
            lastParamsItemsSnapshot = items
            lastUpdatedItems = items
        }
    }

    /**
     * Updates Open Finance from params unless they equal the last params snapshot
     * and a retry has already been done.
     */
    fun updateOpenFinanceFromParamsIfChanged(items: List<DetailedAmountGroupItem>) {
        // Uses structural list equality. The same items are ignored only after
        // hasRetriedOpenFinance is set; otherwise they are applied again and the flag is cleared.
        if (lastParamsItemsSnapshot != null && lastParamsItemsSnapshot == items && hasRetriedOpenFinance) return
        setOpenFinanceItems(items, fromParams = true)
    }

    /**
     * This state lives for the whole process and outlives any single ViewModel.
     */
    companion object {
        /** Set while Open Finance refresh is in progress. */
        var isOpenFinanceRetryRunning = false
        /** Used to block further refreshes; reset when setOpenFinanceItems(fromParams=true). */
        var hasRetriedOpenFinance = false
        /** Snapshot of last params-provided Open Finance items. */
        var lastParamsItemsSnapshot: List<DetailedAmountGroupItem>? = null
        /** Last params-provided Open Finance items; initial value for a new ViewModel. */
        var lastUpdatedItems: List<DetailedAmountGroupItem>? = null
    }
}
