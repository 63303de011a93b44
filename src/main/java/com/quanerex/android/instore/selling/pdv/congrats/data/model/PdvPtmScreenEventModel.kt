/*
 * Carries one screen event and flattens it through toMap into a string-keyed map. flow and
 * flowType default to the private constants "pdv" and 2, while paymentSystem has no default and
 * must always be supplied. Those three fields are private, so the map is the only way their values
 * leave the object.
 */
package com.quanerex.android.instore.selling.pdv.congrats.data.model

internal data class PdvPtmScreenEventModel(
    val screenName: String,
    val screenAction: String?,
    val totalDuration: Long,
    val paymentId: Long?,
    private val flow: String = PDV,
    private val paymentSystem: String,
    private val flowType: Int = PAYMENT_FLOW_TYPE
) {
    /**
     * Every key is always present, even when its value is null. For example, a null paymentId
     * yields the entry payment_id to null rather than dropping the key, so consumers must tolerate
     * null values.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        SCREEN_NAME to screenName,
        SCREEN_ACTION to screenAction,
        TOTAL_DURATION to totalDuration,
        PAYMENT_ID to paymentId,
        FLOW to flow,
        PAYMENT_SYSTEM to paymentSystem,
        FLOW_TYPE to flowType
    )

    /**
     * These keys are the snake_case names written into the map. Renaming one changes what every
     * consumer of toMap receives.
     */
    companion object {
        private const val SCREEN_NAME = "screen_name"
        private const val SCREEN_ACTION = "screen_action"
        private const val TOTAL_DURATION = "total_duration"
        private const val PAYMENT_ID = "payment_id"
        private const val FLOW = "flow"
        private const val PAYMENT_SYSTEM = "payment_system"
        private const val FLOW_TYPE = "flow_type"
        private const val PAYMENT_FLOW_TYPE = 2
        private const val PDV = "pdv"
    }
}
