package com.quanerex.android.mp.banking.presentation

/**
 * Events related to banking components
 */
sealed class BankingEvent {
    /**
     * Event triggered when user clicks the dismiss (X) button in banking card components
     */
    data class NotifyBankingDismissClicked(val componentId: String) : BankingEvent()

    /**
     * Event triggered when user clicks the dismiss button in balloon tooltip components
     *
     * @param contentId Content ID
     * @param publicationId Publication ID
     * @param realestateId Real estate ID
     */
    data class NotifyBalloonTooltipClicked(
        val contentId: String,
        val publicationId: String,
        val realestateId: String
    ) : BankingEvent()
}
