/*
 * Records one screen event: screen name, optional action, total duration, optional payment id and
 * payment system id.
 */
package com.mercadopago.selling.data.domain.model.ptmtrack

data class PtmScreenEventModel(
    private val screenName: String,
    private val screenAction: String?,
    private val totalDuration: Long,
    private val paymentId: Long?,
    private val paymentSystemId: String,
    private val optionalDisplayedInfo: String? = null
) {

    /**
     * Key names for each property. They are private, so only this class can use them.
     */
    companion object {
        private const val SCREEN_NAME = "screen_name"
        private const val SCREEN_ACTION = "screen_action"
        private const val TOTAL_DURATION = "total_duration"
        private const val PAYMENT_ID = "payment_id"
        private const val PAYMENT_SYSTEM = "payment_system"
        private const val OPTIONAL_DISPLAYED_INFO = "optional_displayed_info"
    }
}
