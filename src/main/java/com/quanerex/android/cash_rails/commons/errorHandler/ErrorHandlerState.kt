/*
 * Companion-object properties shared by every caller across the process. They hold the last retry
 * action, error code and screen, and all start as null.
 */
package com.quanerex.android.cash_rails.commons.errorHandler

import com.quanerex.android.errorhandler.v2.core.model.ScreenAction

class ErrorHandlerState {
    companion object {
        var lastAction: ScreenAction? = null
        var lastErrorCode: Int? = null
        var lastScreen: String? = null
    }
}
