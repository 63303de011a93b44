/*
 * Lists five outcome states as plain constants with no fields.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.model

enum class Status {
    SUCCESS, PENDING, REJECTED, WARNING, ERROR_QR
}
