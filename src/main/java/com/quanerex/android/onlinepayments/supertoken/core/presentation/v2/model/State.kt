/*
 * Two-valued outcome marker, either SUCCESS or FAILURE, carrying no data.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.v2.model

enum class State {
    SUCCESS,
    FAILURE
}
