/*
 * Serializable failure record: a Cause plus an optional status code (default 0), message (default
 * empty) and throwable.
 */
package com.quanerex.android.business_config_ui.model

import java.io.Serializable

class Error(
    val cause: Cause,
    val statusCode: Int? = 0,
    val message: String? = "",
    val throwable: Throwable? = null
): Serializable {
    enum class Cause { REQUEST_HOME, TOGGLE_SWITCH }
}
