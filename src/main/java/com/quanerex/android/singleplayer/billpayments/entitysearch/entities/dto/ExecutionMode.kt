package com.quanerex.android.singleplayer.billpayments.entitysearch.entities.dto

//Execution mode mobile actions
enum class ExecutionMode(val mode: String) {
    /**
     * Compare against mode, not name; they differ in case.
     */
    MOBILE_ACTION("mobile_action")
}
