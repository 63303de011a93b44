package com.quanerex.android.personvalidation.shared.domain

/**
 * What the error screen's button does for a [PVException]: try the failed step again, or close
 * the flow.
 */
enum class ExceptionRetryActions {
    RETRY,
    CLOSE,
}
