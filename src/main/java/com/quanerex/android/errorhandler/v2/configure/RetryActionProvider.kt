package com.quanerex.android.errorhandler.v2.configure

import com.quanerex.android.errorhandler.v2.core.model.ScreenAction

/**
 * A screen that supplies the action its button runs once the retry limit is reached.
 */
interface RetryActionProvider {
    fun getDefaultAction(): ScreenAction
}
