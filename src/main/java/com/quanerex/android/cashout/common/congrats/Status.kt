/*
 * Enum of four outcome states: success, pending, rejected and warning.
 */
package com.quanerex.android.cashout.common.congrats

enum class Status {
    SUCCESS,
    PENDING,
    REJECTED,
    WARNING
}
