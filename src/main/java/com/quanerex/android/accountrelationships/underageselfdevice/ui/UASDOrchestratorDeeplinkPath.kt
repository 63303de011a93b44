/*
 * Deeplink last-path-segment values that handleDeeplink matches through pathName.
 */
package com.quanerex.android.accountrelationships.underageselfdevice.ui

enum class UASDOrchestratorDeeplinkPath(val pathName: String) {
    START("start"),
    SESSION("session"),
    FINISH("finish")
}
