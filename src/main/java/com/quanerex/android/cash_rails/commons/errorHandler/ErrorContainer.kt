package com.quanerex.android.cash_rails.commons.errorHandler

import android.view.ViewGroup

/**
 * Keeps a root view group and optional retry callback; declares no members.
 */
internal class ErrorContainer(
    private val root: ViewGroup,
    private val retryAction: (() -> Unit)? = null
) {
}
